package org.belmezo.jvm.values;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BType;

/**
 * A table value: its rows, records of its type's constraint, in order, and a cursor that walks
 * them until the table is closed.
 */
public class TableValue {
    private final BTableType type;
    private final List<MapValue<String, Object>> rows = new ArrayList<>();
    private int cursor;

    public TableValue(BTableType type) {
        this.type = type;
    }

    /**
     * The rows of a result set, each a record of rowType (an open record when null). A column
     * takes the name of the row type's field, or of one of the given names, that it matches
     * without regard to case, else its label.
     */
    public static TableValue fromResultSet(ResultSet resultSet, BType rowType, Iterable<String> names)
            throws SQLException {
        BType constraint = rowType != null ? rowType : new BRecordType("record {}", false);
        Map<String, String> byUpperCase = new HashMap<>();
        names.forEach(name -> byUpperCase.put(name.toUpperCase(), name));
        if (constraint instanceof BRecordType) {
            ((BRecordType) constraint).fields.keySet().forEach(name -> byUpperCase.put(name.toUpperCase(), name));
        }
        ResultSetMetaData metaData = resultSet.getMetaData();
        TableValue table = new TableValue(new BTableType(constraint));
        while (resultSet.next()) {
            MapValue<String, Object> row = new MapValueImpl<>(constraint);
            for (int column = 1; column <= metaData.getColumnCount(); column++) {
                String label = metaData.getColumnLabel(column);
                row.put(byUpperCase.getOrDefault(label.toUpperCase(), label), fromSqlValue(resultSet.getObject(column)));
            }
            table.rows.add(row);
        }
        return table;
    }

    /**
     * A value read from the database as a value of this runtime: a Long for an int, a Double for
     * a float.
     */
    public static Object fromSqlValue(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value instanceof Float ? (Object) ((Float) value).doubleValue() : value;
    }

    public BTableType getType() {
        return type;
    }

    public List<MapValue<String, Object>> getRows() {
        return rows;
    }

    public boolean hasNext() {
        return cursor < rows.size();
    }

    public MapValue<String, Object> getNext() {
        if (!hasNext()) {
            throw BallerinaErrors.createError("{ballerina/lang.table}TableOperationError", "no more rows in the table");
        }
        return rows.get(cursor++);
    }

    /**
     * Ends the iteration; the next one starts from the first row.
     */
    public void close() {
        cursor = 0;
    }

    @Override
    public String toString() {
        return rows.toString();
    }
}
