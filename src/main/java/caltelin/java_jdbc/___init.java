/*
 * Declares the record and object types of module java.jdbc once when the class loads, and maps a
 * type name to a new value of that type. createRecordValue picks the value class by exact name in
 * a switch. createObjectValue builds only JdbcClient and runs its __init on the caller's strand
 * before returning it. Any other name throws a BLangRuntimeException that names it.
 */
package caltelin.java_jdbc;

import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Value creator of module java.jdbc and its types. A Parameter names its SQL type (a
 * java.sql.JDBCType name such as "INTEGER"), its value and its direction; an UpdateResult holds
 * the affected row count and the generated keys; $anonType$0 is the result of a batch update: each
 * statement's count and the error that stopped it, if any.
 */
public class ___init extends ValueCreator {

    public static final BObjectType $type$JdbcClient = new BObjectType("JdbcClient");
    /**
     * Ten fields: two strings, two booleans and six ints, with the timeout and lifetime ints named
     * in milliseconds.
     */
    public static final BRecordType $type$PoolOptions = new BRecordType("PoolOptions", false)
            .field("connectionInitSql", BTypes.typeString).field("dataSourceClassName", BTypes.typeString)
            .field("autoCommit", BTypes.typeBoolean).field("isXA", BTypes.typeBoolean)
            .field("maximumPoolSize", BTypes.typeInt).field("connectionTimeoutInMillis", BTypes.typeInt)
            .field("idleTimeoutInMillis", BTypes.typeInt).field("minimumIdle", BTypes.typeInt)
            .field("maxLifetimeInMillis", BTypes.typeInt).field("validationTimeoutInMillis", BTypes.typeInt);
    /**
     * sqlType is a string or nil, value is any, and direction admits only the three finite values
     * IN, OUT and INOUT.
     */
    public static final BRecordType $type$Parameter = new BRecordType("Parameter", false)
            .field("sqlType", new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}))
            .field("value", BTypes.typeAny)
            .field("direction", new BFiniteType("Direction", Set.<Object>of("IN", "OUT", "INOUT")));
    /**
     * generatedKeys is a map of anydata values, kept beside the int row count.
     */
    public static final BRecordType $type$UpdateResult = new BRecordType("UpdateResult", false)
            .field("updatedRowCount", BTypes.typeInt).field("generatedKeys", new BMapType(BTypes.typeAnydata));
    /**
     * Unlike UpdateResult, updatedRowCount here is an array of ints, and error is an error or nil.
     */
    public static final BRecordType $type$$anonType$0 = new BRecordType("$anonType$0", false)
            .field("updatedRowCount", new BArrayType(BTypes.typeInt))
            .field("error", new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}));
    /**
     * These four records declare no fields, yet each gets its own value class in
     * createRecordValue.
     */
    public static final BRecordType $type$$anonType$1 = new BRecordType("$anonType$1", false);
    public static final BRecordType $type$$anonType$10 = new BRecordType("$anonType$10", false);
    public static final BRecordType $type$$anonType$11 = new BRecordType("$anonType$11", false);
    public static final BRecordType $type$$anonType$12 = new BRecordType("$anonType$12", false);

    @Override
    public MapValue createRecordValue(String typeName) {
        // A String switch compares with equals, so names must match exactly, case included; for
        // example, "parameter" falls to the default branch and throws.
        switch (typeName) {
            case "PoolOptions":
                return new $value$PoolOptions($type$PoolOptions);
            case "Parameter":
                return new $value$Parameter($type$Parameter);
            case "UpdateResult":
                return new $value$UpdateResult($type$UpdateResult);
            // Type names spelled with $ map to value classes spelled with _.
            case "$anonType$0":
                return new $value$_anonType_0($type$$anonType$0);
            case "$anonType$1":
                return new $value$_anonType_1($type$$anonType$1);
            case "$anonType$10":
                return new $value$_anonType_10($type$$anonType$10);
            case "$anonType$11":
                return new $value$_anonType_11($type$$anonType$11);
            case "$anonType$12":
                return new $value$_anonType_12($type$$anonType$12);
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $strand, Map m, Object[] cached) {
        // __init runs on the caller's $strand before the client is returned, so if __init throws,
        // the error propagates and no client is returned.
        if ("JdbcClient".equals(typeName)) {
            $value$JdbcClient client = new $value$JdbcClient($type$JdbcClient);
            client.__init($strand);
            return client;
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }
}
