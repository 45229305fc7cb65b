package ballerina.http;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * The retry settings of a client: count and intervalInMillis. The record has no field defaults,
 * so there is nothing for an initialiser to store.
 */
public class $value$RetryConfig extends MapValueImpl implements MapValue {

    public $value$RetryConfig(BType type) {
        super(type);
    }
}
