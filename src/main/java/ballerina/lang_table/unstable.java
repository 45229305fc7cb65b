/*
 * Exposes table operations in the strand-first calling form by forwarding each call to a langlib
 * table class: close, hasNext, getNext, add, remove and two query variants. None of the boolean
 * flag parameters that follow the arguments is passed on, and each method returns the callee's
 * result unchanged.
 */
package ballerina.lang_table;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TableValue;
import org.belmezo.langlib.table.Add;
import org.belmezo.langlib.table.Close;
import org.belmezo.langlib.table.GetNext;
import org.belmezo.langlib.table.HasNext;
import org.belmezo.langlib.table.QueryTableWithJoinClause;
import org.belmezo.langlib.table.QueryTableWithoutJoinClause;
import org.belmezo.langlib.table.Remove;

public class unstable {

    /**
     * close returns nothing, so a failure inside Close.close can reach the caller only as an
     * exception.
     */
    public static void close(Strand $strand , TableValue table , boolean $inRecovery) {
        Close.close($strand, table);
    }

    public static boolean hasNext(Strand $strand , TableValue table , boolean $inRecovery) {
        return HasNext.hasNext($strand, table);
    }

    public static MapValue getNext(Strand $strand , TableValue table , boolean $inRecovery) {
        return GetNext.getNext($strand, table);
    }

    /**
     * The return type is Object, so whatever Add.add yields, an error value included, goes back
     * without conversion; $checkError is dropped.
     */
    public static Object add(Strand $strand , TableValue table , boolean $inRecovery,
            MapValue data , boolean $checkError) {
        return Add.add($strand, table, data);
    }

    /**
     * The predicate function value reaches Remove.remove as is; as with add, the Object result is
     * returned without inspection.
     */
    public static Object remove(Strand $strand , TableValue table , boolean $inRecovery ,
            FPValue predicate , boolean $checkError) {
        return Remove.remove($strand, table, predicate);
    }

    /**
     * Only the tables, parameters and filter are passed on, in order. Each $inRecovery
     * flag is ignored, and query goes through unchanged.
     */
    public static TableValue queryTableWithJoinClause(Strand $strand , String query , boolean $inRecovery, TableValue leftTable
            , boolean $inRecovery1, TableValue rightTable , boolean $inRecovery2, Object parameters, boolean $inRecovery3,
                                                                Object filter,boolean $inRecovery4) {
        return QueryTableWithJoinClause.queryTableWithJoinClause($strand, query, leftTable, rightTable, parameters, filter);
    }

    /**
     * The parameters and the filter function value are passed on. The $inRecovery flags are ignored.
     */
    public static TableValue queryTableWithoutJoinClause(Strand $strand , String query , boolean $inRecovery , TableValue table,
                                                                    boolean $inRecovery1, Object parameters, boolean $inRecovery2, Object filter, boolean $inRecovery3){
        return QueryTableWithoutJoinClause.queryTableWithoutJoinClause($strand, query, table, parameters, filter);
    }

}
