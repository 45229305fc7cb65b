package org.belmezo.langlib.table;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.TableValue;

/**
 * lang.table query over two tables, each held in the database under the name of its row type,
 * as in QueryTableWithoutJoinClause: the query text joins them. The trailing values are the
 * query's parameters and a function value that a returned row must satisfy.
 */
public class QueryTableWithJoinClause {

    public static TableValue queryTableWithJoinClause(Strand strand, String query, TableValue leftTable,
            TableValue rightTable, Object parameters, Object filter) {
        return QueryTableWithoutJoinClause.query(strand, query, parameters, filter, leftTable, rightTable);
    }
}
