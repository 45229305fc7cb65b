package org.belmezo.langlib.table;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TableValue;

/**
 * lang.table add: appends a row. A row not of the table's row type, or one whose primary key
 * another row already holds, gives an error value and leaves the table as it was.
 */
public class Add {

    public static Object add(Strand strand, TableValue table, MapValue data) {
        if (!TypeChecker.checkIsType(data, table.getType().constraint)) {
            return BallerinaErrors.createError("{ballerina/lang.table}TableOperationError",
                    "row is not of the table's row type '" + table.getType().constraint + "'");
        }
        for (MapValue<String, Object> row : table.getRows()) {
            if (!table.getType().keyFields.isEmpty() && table.getType().keyFields.stream()
                    .allMatch(key -> TypeChecker.isEqual(row.get(key), data.get(key)))) {
                return BallerinaErrors.createError("{ballerina/lang.table}TableOperationError",
                        "a row with the primary key " + table.getType().keyFields + " of this row is already in the table");
            }
        }
        table.getRows().add(data);
        return null;
    }
}
