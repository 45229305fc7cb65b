/*
 * Holds one BRecordType constant per record of module bir plus one BObjectType, and a static block
 * that attaches each record's declared fields through chained field calls. Those calls name other
 * constants as field types. Two helpers build the shapes that recur: finite types over fixed
 * strings, and arrays whose members may be nil. As a ValueCreator it builds values only for the
 * PositionEmitter object. Every record request, and every other object name, ends in a
 * BLangRuntimeException.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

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
 * Value creator of module bir: its record types, with the fields their inits store, and the
 * object type of the position emitter. The record types are filled after they are all built, as
 * they refer to each other.
 */
public class ___init extends ValueCreator {

    /**
     * Each record constant starts with no fields and the same false flag. 35 of these 70 records,
     * such as AnnotationLiteralValue, Branch and XMLAccess, never get a field in the static block.
     */
    public static final BRecordType $type$AnnotationArrayValue = new BRecordType("AnnotationArrayValue", false);
    public static final BRecordType $type$AnnotationAttachment = new BRecordType("AnnotationAttachment", false);
    /**
     * Gets no fields below and is used only as one of the three members of the annotValue union.
     */
    public static final BRecordType $type$AnnotationLiteralValue = new BRecordType("AnnotationLiteralValue", false);
    public static final BRecordType $type$AnnotationRecordValue = new BRecordType("AnnotationRecordValue", false);
    public static final BRecordType $type$AsyncCall = new BRecordType("AsyncCall", false);
    public static final BRecordType $type$BArrayType = new BRecordType("BArrayType", false);
    public static final BRecordType $type$BAttachedFunction = new BRecordType("BAttachedFunction", false);
    public static final BRecordType $type$BErrorType = new BRecordType("BErrorType", false);
    public static final BRecordType $type$BFiniteType = new BRecordType("BFiniteType", false);
    public static final BRecordType $type$BFutureType = new BRecordType("BFutureType", false);
    public static final BRecordType $type$BInvokableType = new BRecordType("BInvokableType", false);
    public static final BRecordType $type$BMapType = new BRecordType("BMapType", false);
    public static final BRecordType $type$BObjectField = new BRecordType("BObjectField", false);
    public static final BRecordType $type$BObjectType = new BRecordType("BObjectType", false);
    public static final BRecordType $type$BRecordField = new BRecordType("BRecordField", false);
    public static final BRecordType $type$BRecordType = new BRecordType("BRecordType", false);
    public static final BRecordType $type$BServiceType = new BRecordType("BServiceType", false);
    public static final BRecordType $type$BStreamType = new BRecordType("BStreamType", false);
    public static final BRecordType $type$BTableType = new BRecordType("BTableType", false);
    public static final BRecordType $type$BTupleType = new BRecordType("BTupleType", false);
    public static final BRecordType $type$BTypeDesc = new BRecordType("BTypeDesc", false);
    public static final BRecordType $type$BTypeHandle = new BRecordType("BTypeHandle", false);
    public static final BRecordType $type$BUnionType = new BRecordType("BUnionType", false);
    public static final BRecordType $type$BasicBlock = new BRecordType("BasicBlock", false);
    public static final BRecordType $type$BinaryOp = new BRecordType("BinaryOp", false);
    public static final BRecordType $type$Branch = new BRecordType("Branch", false);
    public static final BRecordType $type$ByteArrayReader = new BRecordType("ByteArrayReader", false);
    public static final BRecordType $type$Call = new BRecordType("Call", false);
    public static final BRecordType $type$ChannelDetail = new BRecordType("ChannelDetail", false);
    public static final BRecordType $type$ConstPool = new BRecordType("ConstPool", false);
    public static final BRecordType $type$ConstantLoad = new BRecordType("ConstantLoad", false);
    public static final BRecordType $type$Decimal = new BRecordType("Decimal", false);
    public static final BRecordType $type$DiagnosticPos = new BRecordType("DiagnosticPos", false);
    public static final BRecordType $type$ErrorEntry = new BRecordType("ErrorEntry", false);
    public static final BRecordType $type$FPCall = new BRecordType("FPCall", false);
    public static final BRecordType $type$FPLoad = new BRecordType("FPLoad", false);
    public static final BRecordType $type$FieldAccess = new BRecordType("FieldAccess", false);
    public static final BRecordType $type$FieldLock = new BRecordType("FieldLock", false);
    public static final BRecordType $type$Flush = new BRecordType("Flush", false);
    /**
     * Function gets eleven fields below, more than any other record here.
     */
    public static final BRecordType $type$Function = new BRecordType("Function", false);
    public static final BRecordType $type$FunctionParam = new BRecordType("FunctionParam", false);
    public static final BRecordType $type$GOTO = new BRecordType("GOTO", false);
    public static final BRecordType $type$GlobalVariableDcl = new BRecordType("GlobalVariableDcl", false);
    public static final BRecordType $type$ImportModule = new BRecordType("ImportModule", false);
    public static final BRecordType $type$Instruction = new BRecordType("Instruction", false);
    public static final BRecordType $type$IsLike = new BRecordType("IsLike", false);
    public static final BRecordType $type$LocalLocks = new BRecordType("LocalLocks", false);
    public static final BRecordType $type$Lock = new BRecordType("Lock", false);
    public static final BRecordType $type$ModuleID = new BRecordType("ModuleID", false);
    public static final BRecordType $type$Move = new BRecordType("Move", false);
    /**
     * Name is the type of every name-like field below except ModuleID.name and
     * VariableDclMeta.name, which are plain strings.
     */
    public static final BRecordType $type$Name = new BRecordType("Name", false);
    public static final BRecordType $type$Package = new BRecordType("Package", false);
    public static final BRecordType $type$Panic = new BRecordType("Panic", false);
    public static final BRecordType $type$Return = new BRecordType("Return", false);
    /**
     * Self gets no fields and appears below only as a member of the BIR type union.
     */
    public static final BRecordType $type$Self = new BRecordType("Self", false);
    public static final BRecordType $type$Terminator = new BRecordType("Terminator", false);
    public static final BRecordType $type$TypeCast = new BRecordType("TypeCast", false);
    public static final BRecordType $type$TypeDef = new BRecordType("TypeDef", false);
    public static final BRecordType $type$TypeRef = new BRecordType("TypeRef", false);
    public static final BRecordType $type$TypeTest = new BRecordType("TypeTest", false);
    public static final BRecordType $type$UnaryOp = new BRecordType("UnaryOp", false);
    public static final BRecordType $type$Unlock = new BRecordType("Unlock", false);
    public static final BRecordType $type$VarRef = new BRecordType("VarRef", false);
    public static final BRecordType $type$VariableDcl = new BRecordType("VariableDcl", false);
    public static final BRecordType $type$VariableDclMeta = new BRecordType("VariableDclMeta", false);
    public static final BRecordType $type$Wait = new BRecordType("Wait", false);
    public static final BRecordType $type$WaitAll = new BRecordType("WaitAll", false);
    public static final BRecordType $type$WorkerReceive = new BRecordType("WorkerReceive", false);
    public static final BRecordType $type$WorkerSend = new BRecordType("WorkerSend", false);
    public static final BRecordType $type$XMLAccess = new BRecordType("XMLAccess", false);
    /**
     * The only type createObjectValue builds values for; nothing below gives it fields.
     */
    public static final BObjectType $type$PositionEmitter = new BObjectType("PositionEmitter");

    static {
        // A BIR type is one of the type-name strings or one of the B...Type records.
        BType typeValue = new BUnionType(new BType[]{finite(null, "int", "boolean", "any", "()", "byte",
                "float", "string", "anydata", "none", "json", "xml", "decimal"), $type$BUnionType, $type$BTupleType,
                $type$BInvokableType, $type$BArrayType, $type$BRecordType, $type$BObjectType, $type$BMapType,
                $type$BErrorType, $type$BFutureType, $type$Self, $type$BTypeDesc, $type$BServiceType,
                $type$BFiniteType, $type$BTableType, $type$BStreamType, $type$BTypeHandle});
        // The three records are already assigned when this runs, because their declarations come
        // before the static block. Two of them then take this same union as member type, so
        // annotation values can nest.
        BType annotValue = new BUnionType(new BType[]{$type$AnnotationLiteralValue, $type$AnnotationRecordValue,
                $type$AnnotationArrayValue});
        // nilList makes a new array type on each call. These two fields therefore get separate
        // types of the same shape, whose members are annotation values or nil.
        $type$AnnotationArrayValue.field("annotValueArray", nilList(annotValue));
        $type$AnnotationAttachment.field("annotValues", nilList(annotValue));
        // Unlike the two lists above, the map's values are plain annotValue with no nil member.
        $type$AnnotationRecordValue.field("annotValueMap", new BMapType(annotValue));
        $type$AsyncCall.field("isAsync", BTypes.typeBoolean);
        // Each type-kind record gets a typeName field fixed to one string by a single-value finite
        // type with an explicit name; here only "array" fits.
        $type$BArrayType.field("typeName", finite("$anonType$111", "array"));
        $type$BAttachedFunction.field("name", $type$Name);
        // Field calls chain, adding typeName, moduleId and name in that order. moduleId takes the
        // ModuleID record type and name takes the Name record.
        $type$BErrorType.field("typeName", finite("$anonType$113", "error")).field("moduleId", $type$ModuleID)
                .field("name", $type$Name);
        $type$BFiniteType.field("typeName", finite("$anonType$118", "finite")).field("name", $type$Name);
        $type$BFutureType.field("typeName", finite("$anonType$117", "future"));
        // Parameter types use the BIR type union again, so BInvokableType refers back to the union
        // it belongs to, and list members may be nil.
        $type$BInvokableType.field("paramTypes", nilList(typeValue));
        $type$BMapType.field("typeName", finite("$anonType$109", "map"));
        // BObjectType gets six fields in this order. Its fields list holds BObjectField records,
        // which get no fields of their own here.
        $type$BObjectType.field("typeName", finite("$anonType$114", "object")).field("moduleId", $type$ModuleID)
                .field("name", $type$Name).field("isAbstract", BTypes.typeBoolean)
                .field("fields", nilList($type$BObjectField))
                .field("attachedFunctions", nilList($type$BAttachedFunction));
        $type$BRecordType.field("typeName", finite("$anonType$108", "record")).field("moduleId", $type$ModuleID)
                .field("name", $type$Name).field("fields", nilList($type$BRecordField));
        $type$BServiceType.field("typeName", finite("$anonType$107", "service"));
        $type$BStreamType.field("typeName", finite("$anonType$110", "stream"));
        $type$BTableType.field("typeName", finite("$anonType$112", "table"));
        // restType is typed any, not the BIR type union, so it accepts any value.
        $type$BTupleType.field("typeName", finite("$anonType$116", "tuple")).field("restType", BTypes.typeAny);
        $type$BTypeDesc.field("typeName", finite("$anonType$119", "typedesc"));
        // constraint is typed any as well.
        $type$BTypeHandle.field("typeName", finite("$anonType$106", "handle")).field("constraint", BTypes.typeAny);
        $type$BUnionType.field("typeName", finite("$anonType$115", "union"));
        // id is a Name record. Instructions may be nil, and both Instruction and Terminator stay
        // fieldless records.
        $type$BasicBlock.field("id", $type$Name).field("instructions", nilList($type$Instruction))
                .field("terminator", $type$Terminator);
        // These are plain arrays with no nil member: buf holds bytes, and pos is an int.
        $type$ByteArrayReader.field("buf", new BArrayType(BTypes.typeByte)).field("pos", BTypes.typeInt);
        // Five plain arrays of module ids, strings, ints, floats and bytes; only types, built by
        // nilList, allows nil members.
        $type$ConstPool.field("packages", new BArrayType($type$ModuleID))
                .field("strings", new BArrayType(BTypes.typeString)).field("ints", new BArrayType(BTypes.typeInt))
                .field("floats", new BArrayType(BTypes.typeFloat)).field("bytes", new BArrayType(BTypes.typeByte))
                .field("types", nilList(typeValue));
        // Four int fields and then one string, in this order.
        $type$DiagnosticPos.field("sLine", BTypes.typeInt).field("eLine", BTypes.typeInt)
                .field("sCol", BTypes.typeInt).field("eCol", BTypes.typeInt)
                .field("sourceFileName", BTypes.typeString);
        $type$FieldAccess.field("optionalFieldAccess", BTypes.typeBoolean).field("fillingRead", BTypes.typeBoolean);
        // Eleven fields. paramDefaultBBs is an array of nil-able BasicBlock lists, so it is a list
        // of lists, and workerName reuses the Name record.
        $type$Function.field("argsCount", BTypes.typeInt).field("basicBlocks", nilList($type$BasicBlock))
                .field("params", nilList($type$FunctionParam))
                .field("paramDefaultBBs", new BArrayType(nilList($type$BasicBlock)))
                .field("errorEntries", nilList($type$ErrorEntry)).field("localVars", nilList($type$VariableDcl))
                .field("name", $type$Name).field("workerName", $type$Name)
                .field("typeValue", $type$BInvokableType).field("flags", BTypes.typeInt)
                .field("annotAttachments", nilList($type$AnnotationAttachment));
        // With a null name, finite joins the values with "|", so this type is named
        // "GLOBAL_SCOPE|FUNCTION_SCOPE". This one object is shared by all three records in the
        // loop.
        BType varScope = finite(null, "GLOBAL_SCOPE", "FUNCTION_SCOPE");
        // The loop gives VariableDcl, FunctionParam and GlobalVariableDcl the same five fields in
        // the same order. finite runs once per pass, so each record gets its own kind type object,
        // all named "LOCAL|TEMP|RETURN|ARG|GLOBAL|SELF|CONSTANT".
        for (BRecordType variable : List.of($type$VariableDcl, $type$FunctionParam, $type$GlobalVariableDcl)) {
            variable.field("kind", finite(null, "LOCAL", "TEMP", "RETURN", "ARG", "GLOBAL", "SELF",
                    "CONSTANT")).field("varScope", varScope).field("name", $type$Name)
                    .field("meta", $type$VariableDclMeta).field("typeValue", typeValue);
        }
        // This comes after the loop, so flags is GlobalVariableDcl's sixth field, after the five
        // shared ones.
        $type$GlobalVariableDcl.field("flags", BTypes.typeInt);
        $type$ModuleID.field("org", BTypes.typeString).field("name", BTypes.typeString)
                .field("modVersion", BTypes.typeString).field("isUnnamed", BTypes.typeBoolean)
                .field("sourceFilename", BTypes.typeString);
        // Name's only field, under which $value$Name's init stores an empty string.
        $type$Name.field("value", BTypes.typeString);
        // Seven fields. importModules is a plain array of ImportModule records, which get no
        // fields here, while typeDefs, functions and types may hold nil.
        $type$Package.field("importModules", new BArrayType($type$ImportModule))
                .field("typeDefs", nilList($type$TypeDef)).field("functions", nilList($type$Function))
                .field("name", $type$Name).field("org", $type$Name).field("types", nilList(typeValue))
                .field("versionValue", $type$Name);
        // attachedFuncs accepts any value.
        $type$TypeDef.field("name", $type$Name).field("flags", BTypes.typeInt).field("typeValue", typeValue)
                .field("attachedFuncs", BTypes.typeAny);
        $type$TypeRef.field("name", $type$Name);
        // Three string fields and then an int; name here is a plain string, unlike the Name-typed
        // name fields above.
        $type$VariableDclMeta.field("name", BTypes.typeString).field("endBBID", BTypes.typeString)
                .field("startBBID", BTypes.typeString).field("insOffset", BTypes.typeInt);
    }

    /**
     * The type whose values are the given strings, named after its values when it has no name.
     */
    private static BType finite(String name, String... values) {
        // Worked example: finite(null, "int", "boolean") gives a BFiniteType named "int|boolean"
        // with its values in that order. The LinkedHashSet keeps insertion order and drops
        // repeats, and List.of throws NullPointerException if any value is null.
        return new BFiniteType(name == null ? String.join("|", values) : name, new LinkedHashSet<>(List.of(values)));
    }

    /**
     * A list whose members are of the given type or nil.
     */
    private static BType nilList(BType member) {
        // Wraps the member and BTypes.typeNull in a new union, then wraps that union in a new
        // array type. Nothing is cached, so each call yields distinct type objects.
        return new BArrayType(new BUnionType(new BType[]{member, BTypes.typeNull}));
    }

    /**
     * Ignores typeName and always throws, even for the record names declared above, so no record
     * of this module is created through this creator.
     */
    @Override
    public MapValue createRecordValue(String typeName) {
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $strand, Map m, Object[] cached) {
        // The constant comes first, so a null typeName compares false and reaches the throw
        // instead of raising a NullPointerException. Each match builds a new value on the shared
        // $type$PositionEmitter.
        if ("PositionEmitter".equals(typeName)) {
            return new $value$PositionEmitter($type$PositionEmitter);
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }
}
