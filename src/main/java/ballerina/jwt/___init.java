/*
 * Supplies the module's two type constants and a value creator that can build only the Detail
 * record. createRecordValue matches the name exactly and returns a fresh $value$Detail bound to
 * $type$Detail. Any other name, and every object request, throws a runtime exception.
 */
package ballerina.jwt;

import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Value creator of module jwt: the detail record of its errors (a message, and an optional error
 * cause) and the error type whose one reason is "{ballerina/jwt}Error".
 */
public class ___init extends ValueCreator {

    /**
     * Detail declares one field, message, typed string. field() returns a BRecordType, which is
     * what lets the call chain onto the constructor.
     */
    public static final BRecordType $type$Detail = new BRecordType("Detail", false).field("message", BTypes.typeString);
    /**
     * The reason type is a finite type holding exactly one string, so only that reason fits.
     * $type$Detail must stay declared above, since it is read here during static initialization.
     */
    public static final BErrorType $type$Error = new BErrorType("Error",
            new BFiniteType("$anonType$15", Set.<Object>of("{ballerina/jwt}Error")), $type$Detail);

    @Override
    public MapValue createRecordValue(String typeName) {
        // With the literal first, a null typeName does not throw a NullPointerException and falls
        // through to the throw instead.
        if ("Detail".equals(typeName)) {
            return new $value$Detail($type$Detail);
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $strand, Map m, Object[] cached) {
        // The module has no object types, so every name fails whatever scheduler, strand or
        // arguments are passed.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }
}
