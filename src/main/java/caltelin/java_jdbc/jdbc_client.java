package caltelin.java_jdbc;

import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TableValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Module java.jdbc's functions. createClient binds a JdbcClient to a HikariCP pool; the natives
 * take a connection from the pool of the client they are given and return what the database
 * answers, or an error value with its message. A parameter is a plain value, bound as IN, or a
 * Parameter record; an OUT or INOUT one is registered with its sqlType and gets the value the
 * database gives back.
 */
public class jdbc_client {
    private static final String DATA_SOURCE = "DataSource";

    /**
     * A client bound to a new pool on the database at url, set up by poolOptions (a PoolOptions
     * record; nil takes the configured or default options). isXA is not taken: the pool gives plain
     * connections.
     */
    public static Object createClient(Strand strand, String url, boolean urlGiven, String user, boolean userGiven,
            String password, boolean passwordGiven, MapValue poolOptions, boolean poolOptionsGiven) {
        MapValue options = poolOptions != null ? poolOptions : new $value$PoolOptions(___init.$type$PoolOptions);
        $value$JdbcClient client = new $value$JdbcClient(___init.$type$JdbcClient);
        client.__init(strand);
        try {
            HikariConfig config = new HikariConfig();
            config.setJdbcUrl(url);
            config.setUsername(user);
            config.setPassword(password);
            if (!"".equals(options.get("connectionInitSql"))) {
                config.setConnectionInitSql((String) options.get("connectionInitSql"));
            }
            if (!"".equals(options.get("dataSourceClassName"))) {
                config.setDataSourceClassName((String) options.get("dataSourceClassName"));
                config.addDataSourceProperty("url", url);
            }
            config.setAutoCommit((Boolean) options.get("autoCommit"));
            config.setMaximumPoolSize(((Long) options.get("maximumPoolSize")).intValue());
            config.setConnectionTimeout((Long) options.get("connectionTimeoutInMillis"));
            config.setIdleTimeout((Long) options.get("idleTimeoutInMillis"));
            config.setMinimumIdle(((Long) options.get("minimumIdle")).intValue());
            config.setMaxLifetime((Long) options.get("maxLifetimeInMillis"));
            config.setValidationTimeout((Long) options.get("validationTimeoutInMillis"));
            client.addNativeData(DATA_SOURCE, new HikariDataSource(config));
        } catch (RuntimeException e) {
            return BallerinaErrors.createError("{caltelin/java.jdbc}DatabaseError", e.getMessage());
        }
        return client;
    }

    public static Object nativeSelect(Strand strand, ObjectValue client, boolean clientGiven, String sqlQuery,
            boolean sqlQueryGiven, Object recordType, boolean recordTypeGiven, ArrayValue parameters,
            boolean parametersGiven) {
        try (Connection connection = connect(client);
                PreparedStatement statement = connection.prepareStatement(sqlQuery)) {
            bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                return TableValue.fromResultSet(resultSet, rowType(recordType), Collections.emptyList());
            }
        } catch (SQLException e) {
            return error(e);
        }
    }

    /**
     * Runs a callable statement; returns the tables of the result sets it gives, or nil if none. The
     * work is committed before the connection goes back to the pool.
     */
    public static Object nativeCall(Strand strand, ObjectValue client, boolean clientGiven, String sqlQuery,
            boolean sqlQueryGiven, Object recordType, boolean recordTypeGiven, ArrayValue parameters,
            boolean parametersGiven) {
        try (Connection connection = connect(client);
                CallableStatement statement = connection.prepareCall(sqlQuery)) {
            bind(statement, parameters);
            List<Object> tables = new ArrayList<>();
            for (boolean isResultSet = statement.execute(); isResultSet || statement.getUpdateCount() != -1;
                    isResultSet = statement.getMoreResults()) {
                if (isResultSet) {
                    try (ResultSet resultSet = statement.getResultSet()) {
                        tables.add(TableValue.fromResultSet(resultSet, rowType(recordType), Collections.emptyList()));
                    }
                }
            }
            for (int i = 0; parameters != null && i < parameters.size(); i++) {
                if (parameters.get(i) instanceof $value$Parameter
                        && !"IN".equals(((MapValue) parameters.get(i)).get("direction"))) {
                    MapUtils.handleMapStore((MapValue) parameters.get(i), "value",
                            TableValue.fromSqlValue(statement.getObject(i + 1)));
                }
            }
            commitUnlessAutoCommit(connection);
            return tables.isEmpty() ? null : new ArrayValue(new BArrayType(((TableValue) tables.get(0)).getType()),
                    tables.toArray());
        } catch (SQLException e) {
            return error(e);
        }
    }

    /**
     * Returns an UpdateResult: the affected row count and the keys the database generated. The
     * work is committed before the connection goes back to the pool.
     */
    public static Object nativeUpdate(Strand strand, ObjectValue client, boolean clientGiven, String sqlQuery,
            boolean sqlQueryGiven, ArrayValue parameters, boolean parametersGiven) {
        try (Connection connection = connect(client);
                PreparedStatement statement = connection.prepareStatement(sqlQuery, Statement.RETURN_GENERATED_KEYS)) {
            bind(statement, parameters);
            long count = statement.executeUpdate();
            MapValue<String, Object> keys = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
            try (ResultSet resultSet = statement.getGeneratedKeys()) {
                while (resultSet.next()) {
                    for (int column = 1; column <= resultSet.getMetaData().getColumnCount(); column++) {
                        keys.put(resultSet.getMetaData().getColumnLabel(column),
                                TableValue.fromSqlValue(resultSet.getObject(column)));
                    }
                }
            } catch (SQLException e) {
                // invalid cursor state (class 24): the statement generated no key, so there is none to read
                if (!String.valueOf(e.getSQLState()).startsWith("24")) {
                    throw e;
                }
            }
            commitUnlessAutoCommit(connection);
            MapValue result = new $value$UpdateResult(___init.$type$UpdateResult);
            MapUtils.handleMapStore(result, "updatedRowCount", count);
            MapUtils.handleMapStore(result, "generatedKeys", keys);
            return result;
        } catch (SQLException e) {
            return error(e);
        }
    }

    /**
     * Runs the statement once per parameter set. The result holds each statement's count, with
     * Statement.EXECUTE_FAILED (-3) from the one that failed on, and the error. With
     * rollbackAllInFailure the batch is one transaction that a failure undoes whole; what stands is
     * committed before the connection goes back to the pool.
     */
    public static MapValue nativeBatchUpdate(Strand strand, ObjectValue client, boolean clientGiven,
            String sqlQuery, boolean sqlQueryGiven, boolean rollbackAllInFailure, boolean rollbackAllInFailureGiven,
            ArrayValue parameters, boolean parametersGiven) {
        int sets = parameters == null ? 0 : (int) parameters.size();
        int[] counts = new int[0];
        ErrorValue error = null;
        try (Connection connection = connect(client)) {
            connection.setAutoCommit(!rollbackAllInFailure && connection.getAutoCommit());
            try (PreparedStatement statement = connection.prepareStatement(sqlQuery)) {
                for (int i = 0; i < sets; i++) {
                    bind(statement, (ArrayValue) parameters.get(i));
                    statement.addBatch();
                }
                counts = statement.executeBatch();
            } catch (SQLException e) {
                counts = e instanceof BatchUpdateException ? ((BatchUpdateException) e).getUpdateCounts() : counts;
                error = error(e);
                if (rollbackAllInFailure) {
                    connection.rollback();
                }
            }
            commitUnlessAutoCommit(connection);
        } catch (SQLException e) {
            error = error(e);
        }
        ArrayValue updatedRowCount = new ArrayValue(new BArrayType(BTypes.typeInt), -1);
        for (int i = 0; i < sets; i++) {
            updatedRowCount.append(i < counts.length ? (long) counts[i] : (long) Statement.EXECUTE_FAILED);
        }
        MapValue result = new $value$_anonType_0(___init.$type$$anonType$0);
        MapUtils.handleMapStore(result, "updatedRowCount", updatedRowCount);
        MapUtils.handleMapStore(result, "error", error);
        return result;
    }

    /** Commits the work before the connection goes back to the pool, which would roll it back. */
    private static void commitUnlessAutoCommit(Connection connection) throws SQLException {
        if (!connection.getAutoCommit()) {
            connection.commit();
        }
    }

    private static Connection connect(ObjectValue client) throws SQLException {
        DataSource dataSource = (DataSource) ((AbstractObjectValue) client).getNativeData(DATA_SOURCE);
        if (dataSource == null) {
            throw new SQLException("the client is not bound to a database");
        }
        return dataSource.getConnection();
    }

    private static void bind(PreparedStatement statement, ArrayValue parameters) throws SQLException {
        for (int i = 0; parameters != null && i < parameters.size(); i++) {
            Object value = parameters.get(i);
            if (value instanceof $value$Parameter) {
                MapValue parameter = (MapValue) value;
                value = parameter.get("value");
                if (!"IN".equals(parameter.get("direction"))) {
                    ((CallableStatement) statement).registerOutParameter(i + 1, parameter.get("sqlType") == null
                            ? Types.OTHER : JDBCType.valueOf((String) parameter.get("sqlType")).getVendorTypeNumber());
                }
                if ("OUT".equals(parameter.get("direction"))) {
                    continue;
                }
            }
            statement.setObject(i + 1, value instanceof ArrayValue ? ((ArrayValue) value).getBytes() : value);
        }
    }

    private static BType rowType(Object recordType) {
        return recordType instanceof TypedescValue ? ((TypedescValue) recordType).getDescribingType() : null;
    }

    private static ErrorValue error(SQLException e) {
        return BallerinaErrors.createError("{caltelin/java.jdbc}DatabaseError", e.getMessage());
    }
}
