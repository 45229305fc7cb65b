/*
 * Provides the lang.annotations record type, a value creator for it, and the module's init, start
 * and stop entry points. Init registers a new instance of this class as the creator for org
 * "ballerina" and module "lang.annotations", with an empty string as the third argument. Start and
 * stop only check for cancellation. Every entry point first resets the strand's channel details,
 * then throws a cancelled-future error if the strand is cancelled.
 */
package ballerina.lang_annotations;

import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Value creator and lifecycle of module lang.annotations. Its one type is the built-in error
 * detail record, open to anydata fields: an optional string message and an optional error cause.
 */
public class ___init extends ValueCreator {

    public static final BRecordType $type$$anonType$builtin$0 = new BRecordType("$anonType$builtin$0", false);

    @Override
    public MapValue createRecordValue(String typeName) {
        // Only this exact name builds a record. Each call returns a new value whose constructor
        // runs the init at once.
        if ("$anonType$builtin$0".equals(typeName)) {
            return new $value$_anonType_builtin_0($type$$anonType$builtin$0);
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $strand, Map m, Object[] cached) {
        // Object requests always throw, because the module defines no object types.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    public static Object ballerina_lang_annotations__init_(Strand $strand) {
        // The reset comes before the cancel check, so even a cancelled strand ends with empty
        // channel details.
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each run registers a fresh creator. The nil return is not an error, which matters
        // because lang_typedesc's $moduleInit calls this first and passes on only error results.
        ValueCreator.addValueCreator("ballerina", "lang.annotations", "", new ___init());
        return null;
    }

    /**
     * Has no work beyond the cancellation check and returns nil.
     */
    public static Object ballerina_lang_annotations__start_(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /**
     * lang_typedesc's $moduleStop runs this after that module's own stop, and only if that stop
     * did not panic.
     */
    public static void ballerina_lang_annotations__stop_(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }
}
