/*
 * Fills a freshly built map-backed record with default fields: a kind of "LOCAL", a varScope of
 * "FUNCTION_SCOPE", new nested name and meta records, and a typeValue of "()". The constructor
 * creates a new strand and calls $init, which passes control to VariableDcl__init_. That method
 * clears the strand's channel details, stops if the strand is cancelled, then writes each field
 * through MapUtils.handleMapStore. Each string default is cast against a finite or union type
 * before it is stored. The locals and switch state can be saved to, and restored from, the
 * strand's frames array.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$VariableDcl extends MapValueImpl implements MapValue {
    /**
     * Runs against $_self as a plain MapValue, so every field is written through map stores and
     * none through Java fields; a resumed call replaces $_self with the one saved in the frame.
     */
    public static void VariableDcl__init_(Strand $strand, MapValue $_self) {
        // Installs an empty channel-details array: nothing in this initializer sends or receives
        // on a worker channel.
        $strand.updateChannelDetails(new ChannelDetails[0]);
        // Checked before any field is written, so a cancelled strand gets the cancelled-future
        // error and this method stores nothing into the record.
        if($strand.cancel){ throw BallerinaErrors.createCancelledFutureError();}

        // These twenty locals are only copied into frame slots _2 to _21 and back, in declaration
        // order; renumbering them means changing both the restore and the save blocks to match.
        Object $localVar40 = null;
        String $localVar41 = null;
        MapValue $localVar42 = null;
        String $localVar43 = null;
        Object $localVar44 = null;
        Object $localVar45 = null;
        String $localVar46 = null;
        MapValue $localVar47 = null;
        String $localVar48 = null;
        MapValue $localVar49 = null;
        MapValue $localVar50 = null;
        String $localVar51 = null;
        MapValue $localVar52 = null;
        MapValue $localVar53 = null;
        String $localVar54 = null;
        Object $localVar55 = null;
        String $localVar56 = null;
        MapValue $localVar57 = null;
        String $localVar58 = null;
        Object $localVar59 = null;
        // Zero selects the block that stores the defaults; any other value comes only from a
        // restored frame.
        int $state = 0;
        // Resuming a yielded strand: restore the saved locals and state
        if ($strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the newest frame, the mirror of the post-increment
            // push in the default branch; the cast expects that frame to be a
            // VariableDcl__init_Frame.
            VariableDcl__init_Frame $Frame = (VariableDcl__init_Frame) $strand.frames[--$strand.resumeIndex];
            Object $result = $Frame._1;
            $_self = $Frame.$_self;
            $localVar40 = $Frame._2;
            $localVar41 = $Frame._3;
            $localVar42 = $Frame._4;
            $localVar43 = $Frame._5;
            $localVar44 = $Frame._6;
            $localVar45 = $Frame._7;
            $localVar46 = $Frame._8;
            $localVar47 = $Frame._9;
            $localVar48 = $Frame._10;
            $localVar49 = $Frame._11;
            $localVar50 = $Frame._12;
            $localVar51 = $Frame._13;
            $localVar52 = $Frame._14;
            $localVar53 = $Frame._15;
            $localVar54 = $Frame._16;
            $localVar55 = $Frame._17;
            $localVar56 = $Frame._18;
            $localVar57 = $Frame._19;
            $localVar58 = $Frame._20;
            $localVar59 = $Frame._21;
            $state = $Frame.state;
        }
        Object $result = null;
        // Case 0 has no break, so after storing the fields it falls into case 1 and leaves the
        // switch there; cases 2 to 5 only exit.
        switch ($state) {
            case 0:
                {
                    // The seven members below are single-value finite types, one for each allowed
                    // kind string, so the union accepts exactly these seven strings, in the
                    // insertion order LinkedHashSet keeps.
                    String $kind = "LOCAL";
                    BType[] $kindMembers = new BType[7];
                    Set $localSet = new LinkedHashSet<>();
                    $localSet.add("LOCAL");
                    $kindMembers[0] = new BFiniteType("$anonType$82", $localSet);
                    Set $tempSet = new LinkedHashSet<>();
                    $tempSet.add("TEMP");
                    $kindMembers[1] = new BFiniteType("$anonType$83", $tempSet);
                    Set $returnSet = new LinkedHashSet<>();
                    $returnSet.add("RETURN");
                    $kindMembers[2] = new BFiniteType("$anonType$84", $returnSet);
                    Set $argSet = new LinkedHashSet<>();
                    $argSet.add("ARG");
                    $kindMembers[3] = new BFiniteType("$anonType$85", $argSet);
                    Set $globalSet = new LinkedHashSet<>();
                    $globalSet.add("GLOBAL");
                    $kindMembers[4] = new BFiniteType("$anonType$86", $globalSet);
                    Set $selfSet = new LinkedHashSet<>();
                    $selfSet.add("SELF");
                    $kindMembers[5] = new BFiniteType("$anonType$87", $selfSet);
                    Set $constantSet = new LinkedHashSet<>();
                    $constantSet.add("CONSTANT");
                    $kindMembers[6] = new BFiniteType("$anonType$88", $constantSet);
                    // "LOCAL" matches the member in slot 0, so the cast passes and the key "kind"
                    // holds that string.
                    MapUtils.handleMapStore($_self, "kind", TypeChecker.checkCast($kind, new BUnionType($kindMembers)));
                    // Unlike kind, varScope is cast against one finite type holding only
                    // "FUNCTION_SCOPE" rather than a union.
                    String $varScope = "FUNCTION_SCOPE";
                    Set $functionScopeSet = new LinkedHashSet<>();
                    $functionScopeSet.add("FUNCTION_SCOPE");
                    MapUtils.handleMapStore($_self, "varScope",
                            TypeChecker.checkCast($varScope, new BFiniteType("$anonType$90", $functionScopeSet)));
                    // The name field gets a new record built from the type descriptor held in
                    // ___init; its own constructor runs its defaults on a separate strand before
                    // the store happens.
                    MapUtils.handleMapStore($_self, "name", new $value$Name(___init.$type$Name));
                    // The nested VariableDclMeta constructor stores empty name, endBBID and
                    // startBBID strings and an insOffset of 0 before this record keeps it under
                    // "meta".
                    MapUtils.handleMapStore($_self, "meta", new $value$VariableDclMeta(___init.$type$VariableDclMeta));
                    String $typeValue = "()";
                    // Holds 28 members: twelve single-string finite types (int, boolean, any, (),
                    // byte, float, string, anydata, none, json, xml, decimal) and sixteen type
                    // descriptors taken from ___init.
                    BType[] $typeMembers = new BType[28];
                    Set $intSet = new LinkedHashSet<>();
                    $intSet.add("int");
                    $typeMembers[0] = new BFiniteType("$anonType$98", $intSet);
                    Set $booleanSet = new LinkedHashSet<>();
                    $booleanSet.add("boolean");
                    $typeMembers[1] = new BFiniteType("$anonType$101", $booleanSet);
                    Set $anySet = new LinkedHashSet<>();
                    $anySet.add("any");
                    $typeMembers[2] = new BFiniteType("$anonType$94", $anySet);
                    Set $nilSet = new LinkedHashSet<>();
                    // This "()" entry in slot 3 is the member that the default "()" string
                    // matches.
                    $nilSet.add("()");
                    $typeMembers[3] = new BFiniteType("$anonType$97", $nilSet);
                    Set $byteSet = new LinkedHashSet<>();
                    $byteSet.add("byte");
                    $typeMembers[4] = new BFiniteType("$anonType$103", $byteSet);
                    Set $floatSet = new LinkedHashSet<>();
                    $floatSet.add("float");
                    $typeMembers[5] = new BFiniteType("$anonType$100", $floatSet);
                    Set $stringSet = new LinkedHashSet<>();
                    $stringSet.add("string");
                    $typeMembers[6] = new BFiniteType("$anonType$102", $stringSet);
                    // Slots 7 to 14, 17, 19, 20, 22 to 25 and 27 reuse descriptors held in ___init
                    // instead of building new ones, so those static fields must be set before any
                    // record is constructed.
                    $typeMembers[7] = ___init.$type$BUnionType;
                    $typeMembers[8] = ___init.$type$BTupleType;
                    $typeMembers[9] = ___init.$type$BInvokableType;
                    $typeMembers[10] = ___init.$type$BArrayType;
                    $typeMembers[11] = ___init.$type$BRecordType;
                    $typeMembers[12] = ___init.$type$BObjectType;
                    $typeMembers[13] = ___init.$type$BMapType;
                    $typeMembers[14] = ___init.$type$BErrorType;
                    Set $anydataSet = new LinkedHashSet<>();
                    $anydataSet.add("anydata");
                    $typeMembers[15] = new BFiniteType("$anonType$95", $anydataSet);
                    Set $noneSet = new LinkedHashSet<>();
                    $noneSet.add("none");
                    $typeMembers[16] = new BFiniteType("$anonType$96", $noneSet);
                    $typeMembers[17] = ___init.$type$BFutureType;
                    Set $jsonSet = new LinkedHashSet<>();
                    $jsonSet.add("json");
                    $typeMembers[18] = new BFiniteType("$anonType$104", $jsonSet);
                    $typeMembers[19] = ___init.$type$Self;
                    $typeMembers[20] = ___init.$type$BTypeDesc;
                    Set $xmlSet = new LinkedHashSet<>();
                    $xmlSet.add("xml");
                    $typeMembers[21] = new BFiniteType("$anonType$105", $xmlSet);
                    $typeMembers[22] = ___init.$type$BServiceType;
                    $typeMembers[23] = ___init.$type$BFiniteType;
                    $typeMembers[24] = ___init.$type$BTableType;
                    $typeMembers[25] = ___init.$type$BStreamType;
                    Set $decimalSet = new LinkedHashSet<>();
                    $decimalSet.add("decimal");
                    $typeMembers[26] = new BFiniteType("$anonType$99", $decimalSet);
                    $typeMembers[27] = ___init.$type$BTypeHandle;
                    // Stored last, after kind, varScope, name and meta, so the map's fields are
                    // added in that order.
                    MapUtils.handleMapStore($_self, "typeValue", TypeChecker.checkCast($typeValue, new BUnionType($typeMembers)));
                }
            // Reached both by falling through from case 0 and directly from a restored state of 1.
            case 1:
                {
                    break;
                }
            case 2:
                {
                }
            case 3:
                {
                    break;
                }
            case 4:
                {
                    break;
                }
            case 5:
                break;
            // Any state outside 0 to 5 packs $result, $_self, the twenty locals and the state into
            // a new frame before returning without touching the record.
            default:
                {
                    // Save the locals and state so the strand can resume here
                    VariableDcl__init_Frame $Frame = new VariableDcl__init_Frame();
                    $Frame._1 = $result;
                    $Frame.$_self = $_self;
                    $Frame._2 = $localVar40;
                    $Frame._3 = $localVar41;
                    $Frame._4 = $localVar42;
                    $Frame._5 = $localVar43;
                    $Frame._6 = $localVar44;
                    $Frame._7 = $localVar45;
                    $Frame._8 = $localVar46;
                    $Frame._9 = $localVar47;
                    $Frame._10 = $localVar48;
                    $Frame._11 = $localVar49;
                    $Frame._12 = $localVar50;
                    $Frame._13 = $localVar51;
                    $Frame._14 = $localVar52;
                    $Frame._15 = $localVar53;
                    $Frame._16 = $localVar54;
                    $Frame._17 = $localVar55;
                    $Frame._18 = $localVar56;
                    $Frame._19 = $localVar57;
                    $Frame._20 = $localVar58;
                    $Frame._21 = $localVar59;
                    // Saving the state lets the restore block at the top jump straight back into
                    // the matching case.
                    $Frame.state = $state;
                    // Post-incrementing resumeIndex pushes the frame onto the strand's stack; the
                    // next call pops it with the pre-decrement above.
                    $strand.frames[$strand.resumeIndex++] = $Frame;
                    return;
                }
        }
    }

    /**
     * The record's type comes from the caller; the fields are then filled synchronously on a new
     * strand whose scheduler is built with false.
     */
    public $value$VariableDcl(BType type) {
        super(type);
		Strand $strand = new Strand(new Scheduler(false));
        $init($strand, this);
    }
    /**
     * Static entry point that runs the field defaults on a caller-supplied strand and record
     * rather than on a new instance.
     */
    public static void $init(Strand strand, MapValue $value) {
        VariableDcl__init_(strand, $value);
    }

}
