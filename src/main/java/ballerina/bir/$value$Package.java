/*
 * Builds the value of a BIR Package record and fills in its default fields when it is constructed.
 * The constructor hands the new map to $init on a new Strand, and $init passes it to
 * Package__init_, which writes each default entry into the map through MapUtils.handleMapStore.
 * Package__init_ is laid out as a resumable state machine. When the strand's resumeIndex is
 * positive it first pops a saved frame to restore its locals and state. State 0 stores the
 * defaults and falls through, states 1 to 5 do nothing, and any other state pushes a frame and
 * returns.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Value of the BIR {@code Package} record type.
 */
public class $value$Package extends MapValueImpl implements MapValue {
    /**
     * Initializes the default field values of a {@code Package} record.
     */
    public static void Package__init_(Strand strand, MapValue self) {
        // An empty channel list is registered on the strand first, and a cancelled strand then
        // throws a cancelled-future error before any field of self is written.
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared at method scope so that both the restore branch and the default
        // branch can reach them; state 0 means start from the beginning.
        int state = 0;
        ArrayValue arr1 = null;
        long typeDefsLength = 0;
        MapValue map1 = null;
        String str1 = null;
        ArrayValue arr2 = null;
        long functionsLength = 0;
        MapValue map2 = null;
        String str2 = null;
        ArrayValue arr3 = null;
        long typesLength = 0;
        MapValue map3 = null;
        String str3 = null;
        MapValue map4 = null;
        MapValue map5 = null;
        String str4 = null;
        MapValue map6 = null;
        MapValue map7 = null;
        String str5 = null;
        ArrayValue arr4 = null;
        long num4 = 0;
        MapValue map8 = null;
        String str6 = null;
        MapValue map9 = null;
        MapValue map10 = null;
        String str7 = null;
        Object obj = null;
        // Restore the locals of a suspended invocation from the strand's frame stack
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame, so a frame pushed by the default branch is
            // used exactly once; the cast requires that top frame to be a Package__init_Frame.
            Package__init_Frame frame = (Package__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            arr1 = frame._2;
            typeDefsLength = frame._3;
            map1 = frame._4;
            str1 = frame._5;
            arr2 = frame._6;
            functionsLength = frame._7;
            map2 = frame._8;
            str2 = frame._9;
            arr3 = frame._10;
            typesLength = frame._11;
            map3 = frame._12;
            str3 = frame._13;
            map4 = frame._14;
            map5 = frame._15;
            str4 = frame._16;
            map6 = frame._17;
            map7 = frame._18;
            str5 = frame._19;
            arr4 = frame._20;
            num4 = frame._21;
            map8 = frame._22;
            str6 = frame._23;
            map9 = frame._24;
            map10 = frame._25;
            str7 = frame._26;
            obj = frame._27;
            // The state is restored last, and it alone picks the switch branch below.
            state = frame.state;
        }
        Object frameObj = null;
        switch (state) {
            case 0:
                // importModules gets a new, empty array whose element type is the ImportModule
                // record; its length argument is the literal -1L, while the next arrays take
                // theirs from a local.
                MapUtils.handleMapStore(self, "importModules",
                        new ArrayValue(new BArrayType(___init.$type$ImportModule, -1), -1L));
                // The length is held in a local so the same value is passed to the array and can
                // be saved in a frame.
                typeDefsLength = -1;
                MapUtils.handleMapStore(self, "typeDefs",
                        new ArrayValue(new BArrayType(new BUnionType(new BType[]{
                            ___init.$type$TypeDef,
                            BTypes.typeNull
                        }), -1), typeDefsLength));
                functionsLength = -1;
                // Elements of functions are typed as Function or nil, so nil entries are allowed
                // in this array.
                MapUtils.handleMapStore(self, "functions",
                        new ArrayValue(new BArrayType(new BUnionType(new BType[]{
                            ___init.$type$Function,
                            BTypes.typeNull
                        }), -1), functionsLength));
                // name and org each get their own new Name record, so the two fields never share
                // an instance.
                MapUtils.handleMapStore(self, "name", new $value$Name(___init.$type$Name));
                MapUtils.handleMapStore(self, "org", new $value$Name(___init.$type$Name));
                typesLength = -1;
                // Each set holds exactly one string, and each becomes the value set of a
                // one-member finite type in the types union below.
                Set intSet = new LinkedHashSet<>();
                intSet.add("int");
                Set booleanSet = new LinkedHashSet<>();
                booleanSet.add("boolean");
                Set anySet = new LinkedHashSet<>();
                anySet.add("any");
                Set nilSet = new LinkedHashSet<>();
                nilSet.add("()");
                Set byteSet = new LinkedHashSet<>();
                byteSet.add("byte");
                Set floatSet = new LinkedHashSet<>();
                floatSet.add("float");
                Set stringSet = new LinkedHashSet<>();
                stringSet.add("string");
                Set anydataSet = new LinkedHashSet<>();
                anydataSet.add("anydata");
                Set noneSet = new LinkedHashSet<>();
                noneSet.add("none");
                Set jsonSet = new LinkedHashSet<>();
                jsonSet.add("json");
                Set xmlSet = new LinkedHashSet<>();
                xmlSet.add("xml");
                Set decimalSet = new LinkedHashSet<>();
                decimalSet.add("decimal");
                // The element type of types is a union of the one-value finite types, the BIR type
                // records and nil, so any of them, nil included, may be stored.
                MapUtils.handleMapStore(self, "types",
                        new ArrayValue(new BArrayType(new BUnionType(new BType[]{
                            new BFiniteType("$anonType$98", intSet),
                            new BFiniteType("$anonType$101", booleanSet),
                            new BFiniteType("$anonType$94", anySet),
                            new BFiniteType("$anonType$97", nilSet),
                            new BFiniteType("$anonType$103", byteSet),
                            new BFiniteType("$anonType$100", floatSet),
                            new BFiniteType("$anonType$102", stringSet),
                            ___init.$type$BUnionType,
                            ___init.$type$BTupleType,
                            ___init.$type$BInvokableType,
                            ___init.$type$BArrayType,
                            ___init.$type$BRecordType,
                            ___init.$type$BObjectType,
                            ___init.$type$BMapType,
                            ___init.$type$BErrorType,
                            new BFiniteType("$anonType$95", anydataSet),
                            new BFiniteType("$anonType$96", noneSet),
                            ___init.$type$BFutureType,
                            new BFiniteType("$anonType$104", jsonSet),
                            ___init.$type$Self,
                            ___init.$type$BTypeDesc,
                            new BFiniteType("$anonType$105", xmlSet),
                            ___init.$type$BServiceType,
                            ___init.$type$BFiniteType,
                            ___init.$type$BTableType,
                            ___init.$type$BStreamType,
                            new BFiniteType("$anonType$99", decimalSet),
                            ___init.$type$BTypeHandle,
                            BTypes.typeNull
                        }), -1), typesLength));
                // Case 0 has no break, so after versionValue is stored control falls into the
                // empty case group and the method returns normally without pushing a frame.
                MapUtils.handleMapStore(self, "versionValue", new $value$Name(___init.$type$Name));
            // States 1 through 5 write nothing to self and push no frame.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: save the locals so the invocation can be resumed later
                Package__init_Frame frame = new Package__init_Frame();
                // frameObj is still null here, so slot _1 always receives null, and the restore
                // branch never reads it back.
                frame._1 = frameObj;
                frame.$_self = self;
                frame._2 = arr1;
                frame._3 = typeDefsLength;
                frame._4 = map1;
                frame._5 = str1;
                frame._6 = arr2;
                frame._7 = functionsLength;
                frame._8 = map2;
                frame._9 = str2;
                frame._10 = arr3;
                frame._11 = typesLength;
                frame._12 = map3;
                frame._13 = str3;
                frame._14 = map4;
                frame._15 = map5;
                frame._16 = str4;
                frame._17 = map6;
                frame._18 = map7;
                frame._19 = str5;
                frame._20 = arr4;
                frame._21 = num4;
                frame._22 = map8;
                frame._23 = str6;
                frame._24 = map9;
                frame._25 = map10;
                frame._26 = str7;
                frame._27 = obj;
                frame.state = state;
                // The post-increment pushes the frame at the current top, matching the
                // pre-decrement that pops it on resume.
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    /**
     * Create a new {@code Package} record value.
     */
    public $value$Package(BType type) {
        // The record type is set through the superclass before the initializer writes any field
        // into this map.
        super(type);
        // Every construction runs the initializer on its own new Strand and Scheduler rather than
        // on one supplied by the caller.
        $value$Package.$init(new Strand(new Scheduler(false)), this);
    }

    /**
     * The static entry point takes the strand and the map to fill, so callers that already hold a
     * strand can initialize a record without the constructor.
     */
    public static void $init(Strand strand, MapValue bself) {
        // All the work happens in Package__init_, which stores the defaults into bself.
        $value$Package.Package__init_(strand, bself);
    }
}
