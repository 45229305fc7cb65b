/*
 * Value creator for module lang.table that builds only one record type, $anonType$14, as a fresh
 * $value$_anonType_14. Any other name, and every object request, throws a runtime exception.
 */
package ballerina.lang_table;

import java.util.Map;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Value creator of module lang.table. Its one type is an anonymous open record whose fields the
 * module does not show.
 */
public class ___init extends ValueCreator {

    /**
     * Built once at class load, with no fields attached here.
     */
    public static final BRecordType $type$$anonType$14 = new BRecordType("$anonType$14", false);

    @Override
    public MapValue createRecordValue(String typeName) {
        // With the literal first, a null name skips NullPointerException and reaches the
        // BLangRuntimeException below.
        if ("$anonType$14".equals(typeName)) {
            return new $value$_anonType_14($type$$anonType$14);
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $strand, Map m, Object[] cached) {
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }
}
