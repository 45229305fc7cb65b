package ballerina.lang_array;

import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;

/**
 * Types of module lang.array that other modules' code reads: the record a list iterator's next()
 * returns while elements remain, and the iterator object type.
 */
public class ___init {

    public static final BRecordType $type$$anonType$0 = new BRecordType("$anonType$0", true)
            .field("value", BTypes.typeAny);
    public static final BObjectType $type$$anonType$1 = new BObjectType("$anonType$1");
}
