package ballerina.system;

import java.util.Map;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Value creator of module system. Its types are Detail, the detail record of the errors its
 * natives return (an open record holding the message), and Process, the object exec returns.
 */
public class ___init extends ValueCreator {

    public static final BRecordType $type$Detail = new BRecordType("Detail", false).field("message", BTypes.typeString);
    public static final BObjectType $type$Process = new BObjectType("Process");

    @Override
    public MapValue createRecordValue(String typeName) {
        if ("Detail".equals(typeName)) {
            return new $value$Detail($type$Detail);
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $strand, Map m, Object[] cached) {
        if ("Process".equals(typeName)) {
            return new $value$Process($type$Process);
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }
}
