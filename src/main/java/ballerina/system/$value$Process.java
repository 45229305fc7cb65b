/*
 * Object value for the Process type that exec returns. It declares no fields or methods, so each
 * call, get and set by member name throws a BLangRuntimeException naming that member.
 */
package ballerina.system;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * A process that exec started. The java.lang.Process it stands for is its native data; it
 * declares no fields.
 */
public class $value$Process extends AbstractObjectValue implements ObjectValue {

    public $value$Process(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand $strand, String $methodName, Object[] args) {
        throw new BLangRuntimeException("No such field or method: " + $methodName);
    }

    public Object get(String $fieldName) {
        throw new BLangRuntimeException("No such field or method: " + $fieldName);
    }

    public void set(String $fieldName, Object $value) {
        // The update check runs first, so any error it raises comes before the no-such-member
        // error.
        checkFieldUpdate($fieldName, $value);
        throw new BLangRuntimeException("No such field or method: " + $fieldName);
    }
}
