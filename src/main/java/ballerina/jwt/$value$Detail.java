package ballerina.jwt;

import org.belmezo.jvm.types.BType;

/**
 * The detail record of jwt errors: an open record whose init stores no fields, so the built-in
 * error detail record's init serves it.
 */
public class $value$Detail extends ballerina.lang_annotations.$value$_anonType_builtin_0 {

    public $value$Detail(BType type) {
        super(type);
    }
}
