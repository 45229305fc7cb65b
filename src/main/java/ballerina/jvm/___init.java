/*
 * Creates each of the module's type descriptors once, as a static final at class load, so every
 * reference shares one instance per name.
 */
package ballerina.jvm;

import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;

/**
 * Types of module jvm: the four objects that write class files and the six records of Java interop
 * lookups.
 */
public class ___init {
    /**
     * The object types are built from a name alone, with no fields or methods attached here.
     */
    public static final BObjectType $type$ClassWriter = new BObjectType("ClassWriter");
    public static final BObjectType $type$MethodVisitor = new BObjectType("MethodVisitor");
    public static final BObjectType $type$FieldVisitor = new BObjectType("FieldVisitor");
    public static final BObjectType $type$Label = new BObjectType("Label");
    /**
     * The record types get no fields added, unlike jwt's Detail, which chains field(), and each is
     * passed false as its flag.
     */
    public static final BRecordType $type$ArrayType = new BRecordType("ArrayType", false);
    public static final BRecordType $type$Field = new BRecordType("Field", false);
    public static final BRecordType $type$Method = new BRecordType("Method", false);
    public static final BRecordType $type$MethodType = new BRecordType("MethodType", false);
    public static final BRecordType $type$FieldValidationRequest = new BRecordType("FieldValidationRequest", false);
    public static final BRecordType $type$MethodValidationRequest = new BRecordType("MethodValidationRequest", false);
}
