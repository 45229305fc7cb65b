package org.belmezo.langlib.table;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TableValue;

/**
 * lang.table query over one table. The query text runs on a new in-memory HSQLDB database that
 * holds the table's rows in a table named after its row type, one column per field (names match
 * without regard to case). The rows it returns are open records of the selected columns. Of the
 * two trailing values, the first holds the values of the query's ? parameters (a list, or nil),
 * the second a function value that a returned row must satisfy (or nil, for every row). A query
 * the database refuses panics with an error value.
 */
public class QueryTableWithoutJoinClause {
    private static final AtomicLong DATABASES = new AtomicLong();

    public static TableValue queryTableWithoutJoinClause(Strand strand, String query, TableValue table,
            Object parameters, Object filter) {
        return query(strand, query, parameters, filter, table);
    }

    @SuppressWarnings("unchecked")
    static TableValue query(Strand strand, String query, Object parameters, Object filter, TableValue... tables) {
        List<String> fields = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(
                "jdbc:hsqldb:mem:lang_table" + DATABASES.incrementAndGet() + ";shutdown=true", "SA", "")) {
            for (TableValue table : tables) {
                fields.addAll(load(connection, table));
            }
            try (PreparedStatement statement = connection.prepareStatement(query)) {
                if (parameters instanceof ArrayValue) {
                    for (int i = 0; i < ((ArrayValue) parameters).size(); i++) {
                        statement.setObject(i + 1, ((ArrayValue) parameters).get(i));
                    }
                }
                try (ResultSet resultSet = statement.executeQuery()) {
                    TableValue result = TableValue.fromResultSet(resultSet, null, fields);
                    if (filter instanceof FPValue) {
                        result.getRows().removeIf(row -> !Boolean.TRUE.equals(
                                ((FPValue<Object[], Object>) filter).apply(new Object[]{strand, row, true})));
                    }
                    return result;
                }
            }
        } catch (SQLException e) {
            throw BallerinaErrors.createError("{ballerina/lang.table}TableOperationError", e.getMessage());
        }
    }

    /**
     * Creates the table's SQL table and inserts its rows; returns the field names. A column's SQL
     * type follows its first non-nil value, else the field's declared type; a decimal column takes
     * the largest scale of its values.
     */
    private static List<String> load(Connection connection, TableValue table) throws SQLException {
        BType rowType = table.getType().constraint;
        Map<String, BType> declared = rowType instanceof BRecordType ? ((BRecordType) rowType).fields
                : Collections.emptyMap();
        Map<String, Object> samples = new LinkedHashMap<>();
        declared.keySet().forEach(field -> samples.put(field, null));
        for (MapValue<String, Object> row : table.getRows()) {
            row.forEach((field, value) -> {
                Object sample = samples.get(field);
                if (sample == null || sample instanceof BigDecimal && value instanceof BigDecimal
                        && ((BigDecimal) value).scale() > ((BigDecimal) sample).scale()) {
                    samples.put(field, value);
                }
            });
        }
        List<String> fields = new ArrayList<>(samples.keySet());
        StringBuilder create = new StringBuilder("CREATE TABLE \"" + rowType.getName().toUpperCase() + "\" (");
        StringBuilder insert = new StringBuilder("INSERT INTO \"" + rowType.getName().toUpperCase() + "\" VALUES (");
        for (String field : fields) {
            create.append(field == fields.get(0) ? "" : ", ").append('"').append(field.toUpperCase()).append("\" ")
                    .append(sqlType(samples.get(field), declared.get(field)));
            insert.append(field == fields.get(0) ? "?" : ", ?");
        }
        try (PreparedStatement statement = connection.prepareStatement(create.append(')').toString())) {
            statement.execute();
        }
        try (PreparedStatement statement = connection.prepareStatement(insert.append(')').toString())) {
            for (MapValue<String, Object> row : table.getRows()) {
                for (int i = 0; i < fields.size(); i++) {
                    statement.setObject(i + 1, row.get(fields.get(i)));
                }
                statement.addBatch();
            }
            if (!table.getRows().isEmpty()) {
                statement.executeBatch();
            }
        }
        return fields;
    }

    private static String sqlType(Object sample, BType declared) {
        int tag = sample instanceof Long ? BType.INT : sample instanceof Double ? BType.FLOAT
                : sample instanceof Boolean ? BType.BOOLEAN : sample instanceof BigDecimal ? BType.DECIMAL
                : sample == null && declared != null ? declared.getTag() : BType.STRING;
        switch (tag) {
            case BType.INT:
                return "BIGINT";
            case BType.FLOAT:
                return "DOUBLE";
            case BType.BOOLEAN:
                return "BOOLEAN";
            case BType.DECIMAL:
                int scale = sample == null ? 16 : Math.max(0, ((BigDecimal) sample).scale());
                return "DECIMAL(" + (48 + scale) + ", " + scale + ")";
            default:
                return "LONGVARCHAR";
        }
    }
}
