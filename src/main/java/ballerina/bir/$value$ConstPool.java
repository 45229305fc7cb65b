/*
 * Builds a map-backed value and fills six keyed entries, each with an ArrayValue whose element
 * type is set at creation. The constructor makes a Strand over a new Scheduler(false) and reaches
 * ConstPool__init_ through $init. After the channel-details update and the cancellation check, the
 * routine may pop a saved frame of twenty-six slots into its locals. It then switches on the
 * state. State 0 stores the six entries and falls through into case 1's break, states 1 to 5 store
 * nothing, and any other state writes all locals back into a new frame.
 */
package ballerina.bir;

import java.util.Collections;
import java.util.LinkedHashSet;

import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$ConstPool extends MapValueImpl implements MapValue {

    public static void ConstPool__init_(org.belmezo.jvm.scheduling.Strand $ballerinaStrand,
            org.belmezo.jvm.values.MapValue $ballerinaSelf) {
        $ballerinaStrand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[] {});
        if ($ballerinaStrand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // Twenty-four holders repeat the pattern ArrayValue, long, MapValue, String six times, and
        // v25 is a separate Object. All of them start null or 0, so a call that restores no frame
        // passes these defaults to any frame it saves.
        ArrayValue v1_$ballerinaTmpHolder = null;
        long v2_$ballerinaTmpHolder = 0;
        MapValue v3_$ballerinaTmpHolder = null;
        String v4_$ballerinaTmpHolder = null;
        ArrayValue v5_$ballerinaTmpHolder = null;
        long v6_$ballerinaTmpHolder = 0;
        MapValue v7_$ballerinaTmpHolder = null;
        String v8_$ballerinaTmpHolder = null;
        ArrayValue v9_$ballerinaTmpHolder = null;
        long v10_$ballerinaTmpHolder = 0;
        MapValue v11_$ballerinaTmpHolder = null;
        String v12_$ballerinaTmpHolder = null;
        ArrayValue v13_$ballerinaTmpHolder = null;
        long v14_$ballerinaTmpHolder = 0;
        MapValue v15_$ballerinaTmpHolder = null;
        String v16_$ballerinaTmpHolder = null;
        ArrayValue v17_$ballerinaTmpHolder = null;
        long v18_$ballerinaTmpHolder = 0;
        MapValue v19_$ballerinaTmpHolder = null;
        String v20_$ballerinaTmpHolder = null;
        ArrayValue v21_$ballerinaTmpHolder = null;
        long v22_$ballerinaTmpHolder = 0;
        MapValue v23_$ballerinaTmpHolder = null;
        String v24_$ballerinaTmpHolder = null;
        Object v25_$ballerinaTmpHolder = null;
        int $ballerinaInternalPause_26_$ballerinaStateHolder = 0;
        // Slots _2 to _25 feed v1 to v24 in order. v25 is assigned from _1 and then from _26, so
        // after a restore it holds the _26 value.
        if ($ballerinaStrand.resumeIndex > 0) {
            ballerina.bir.ConstPool__init_Frame readFrame = (ballerina.bir.ConstPool__init_Frame) $ballerinaStrand.frames[--$ballerinaStrand.resumeIndex];
            v25_$ballerinaTmpHolder = readFrame._1;
            $ballerinaSelf = readFrame.$_self;
            v1_$ballerinaTmpHolder = readFrame._2;
            v2_$ballerinaTmpHolder = readFrame._3;
            v3_$ballerinaTmpHolder = readFrame._4;
            v4_$ballerinaTmpHolder = readFrame._5;
            v5_$ballerinaTmpHolder = readFrame._6;
            v6_$ballerinaTmpHolder = readFrame._7;
            v7_$ballerinaTmpHolder = readFrame._8;
            v8_$ballerinaTmpHolder = readFrame._9;
            v9_$ballerinaTmpHolder = readFrame._10;
            v10_$ballerinaTmpHolder = readFrame._11;
            v11_$ballerinaTmpHolder = readFrame._12;
            v12_$ballerinaTmpHolder = readFrame._13;
            v13_$ballerinaTmpHolder = readFrame._14;
            v14_$ballerinaTmpHolder = readFrame._15;
            v15_$ballerinaTmpHolder = readFrame._16;
            v16_$ballerinaTmpHolder = readFrame._17;
            v17_$ballerinaTmpHolder = readFrame._18;
            v18_$ballerinaTmpHolder = readFrame._19;
            v19_$ballerinaTmpHolder = readFrame._20;
            v20_$ballerinaTmpHolder = readFrame._21;
            v21_$ballerinaTmpHolder = readFrame._22;
            v22_$ballerinaTmpHolder = readFrame._23;
            v23_$ballerinaTmpHolder = readFrame._24;
            v24_$ballerinaTmpHolder = readFrame._25;
            v25_$ballerinaTmpHolder = readFrame._26;
            $ballerinaInternalPause_26_$ballerinaStateHolder = readFrame.state;
        }
        switch ($ballerinaInternalPause_26_$ballerinaStateHolder) {
            case 0:
                // State 0 is the only case that writes entries. Each of the six keys gets its own
                // new ArrayValue, typed here by ___init.$type$ModuleID for "packages".
                MapUtils.handleMapStore($ballerinaSelf, "packages", new ArrayValue(new org.belmezo.jvm.types.BArrayType(___init.$type$ModuleID, -1), -1L));
                // "strings", "ints", "floats" and "bytes" use the runtime's built-in string, int,
                // float and byte types from BTypes as element types.
                MapUtils.handleMapStore($ballerinaSelf, "strings", new ArrayValue(new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeString, -1), -1L));
                MapUtils.handleMapStore($ballerinaSelf, "ints", new ArrayValue(new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeInt, -1), -1L));
                MapUtils.handleMapStore($ballerinaSelf, "floats", new ArrayValue(new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeFloat, -1), -1L));
                MapUtils.handleMapStore($ballerinaSelf, "bytes", new ArrayValue(new org.belmezo.jvm.types.BArrayType(org.belmezo.jvm.types.BTypes.typeByte, -1), -1L));
                // The "types" array's element type is a BUnionType of 29 members: 12 BFiniteType
                // singletons, each holding one string such as "int", "()" or "json"; 16 types held
                // in ___init fields; and BTypes.typeNull. Changing this member list changes which
                // values the array's type admits.
                MapUtils.handleMapStore($ballerinaSelf, "types", new ArrayValue(new org.belmezo.jvm.types.BArrayType(new BUnionType(new BType[] { 
                    new BFiniteType("$anonType$98", new LinkedHashSet<Object>(Collections.singleton("int"))),
                    new BFiniteType("$anonType$101", new LinkedHashSet<Object>(Collections.singleton("boolean"))),
                    new BFiniteType("$anonType$94", new LinkedHashSet<Object>(Collections.singleton("any"))),
                    new BFiniteType("$anonType$97", new LinkedHashSet<Object>(Collections.singleton("()"))),
                    new BFiniteType("$anonType$103", new LinkedHashSet<Object>(Collections.singleton("byte"))),
                    new BFiniteType("$anonType$100", new LinkedHashSet<Object>(Collections.singleton("float"))),
                    new BFiniteType("$anonType$102", new LinkedHashSet<Object>(Collections.singleton("string"))),
                    ___init.$type$BUnionType,
                    ___init.$type$BTupleType,
                    ___init.$type$BInvokableType,
                    ___init.$type$BArrayType,
                    ___init.$type$BRecordType,
                    ___init.$type$BObjectType,
                    ___init.$type$BMapType,
                    ___init.$type$BErrorType,
                    new BFiniteType("$anonType$95", new LinkedHashSet<Object>(Collections.singleton("anydata"))),
                    new BFiniteType("$anonType$96", new LinkedHashSet<Object>(Collections.singleton("none"))),
                    ___init.$type$BFutureType,
                    new BFiniteType("$anonType$104", new LinkedHashSet<Object>(Collections.singleton("json"))),
                    ___init.$type$Self,
                    ___init.$type$BTypeDesc,
                    new BFiniteType("$anonType$105", new LinkedHashSet<Object>(Collections.singleton("xml"))),
                    ___init.$type$BServiceType,
                    ___init.$type$BFiniteType,
                    ___init.$type$BTableType,
                    ___init.$type$BStreamType,
                    new BFiniteType("$anonType$99", new LinkedHashSet<Object>(Collections.singleton("decimal"))),
                    ___init.$type$BTypeHandle,
                    org.belmezo.jvm.types.BTypes.typeNull
                }), -1), -1L));
            // Case 0 has no break, so a fresh call (state 0) stores the six entries, drops into
            // this case and leaves the switch at the break.
            case 1:
                break;
            case 2:;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            // Reached only when a restored frame carries a state outside 0..5, because the holder
            // starts at 0 and nothing else sets it.
            default:
                // unknown state: save the frame so the strand can resume later
                ballerina.bir.ConstPool__init_Frame writeFrame = new ballerina.bir.ConstPool__init_Frame();
                // Slot _1 is saved as null while v25 goes into _26. The restore reads _1 first and
                // _26 last, so v25 still comes back intact.
                writeFrame._1 = null;
                writeFrame.$_self = $ballerinaSelf;
                writeFrame._2 = v1_$ballerinaTmpHolder;
                writeFrame._3 = v2_$ballerinaTmpHolder;
                writeFrame._4 = v3_$ballerinaTmpHolder;
                writeFrame._5 = v4_$ballerinaTmpHolder;
                writeFrame._6 = v5_$ballerinaTmpHolder;
                writeFrame._7 = v6_$ballerinaTmpHolder;
                writeFrame._8 = v7_$ballerinaTmpHolder;
                writeFrame._9 = v8_$ballerinaTmpHolder;
                writeFrame._10 = v9_$ballerinaTmpHolder;
                writeFrame._11 = v10_$ballerinaTmpHolder;
                writeFrame._12 = v11_$ballerinaTmpHolder;
                writeFrame._13 = v12_$ballerinaTmpHolder;
                writeFrame._14 = v13_$ballerinaTmpHolder;
                writeFrame._15 = v14_$ballerinaTmpHolder;
                writeFrame._16 = v15_$ballerinaTmpHolder;
                writeFrame._17 = v16_$ballerinaTmpHolder;
                writeFrame._18 = v17_$ballerinaTmpHolder;
                writeFrame._19 = v18_$ballerinaTmpHolder;
                writeFrame._20 = v19_$ballerinaTmpHolder;
                writeFrame._21 = v20_$ballerinaTmpHolder;
                writeFrame._22 = v21_$ballerinaTmpHolder;
                writeFrame._23 = v22_$ballerinaTmpHolder;
                writeFrame._24 = v23_$ballerinaTmpHolder;
                writeFrame._25 = v24_$ballerinaTmpHolder;
                writeFrame._26 = v25_$ballerinaTmpHolder;
                writeFrame.state = $ballerinaInternalPause_26_$ballerinaStateHolder;
                $ballerinaStrand.frames[$ballerinaStrand.resumeIndex++] = writeFrame;
                return;
        }
    }

    public $value$ConstPool(BType type) {
        super(type);
        org.belmezo.jvm.scheduling.Strand $ballerinaStrand = new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(false));
        $init($ballerinaStrand, this);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand $ballerinaStrand,
            org.belmezo.jvm.values.MapValue $ballerinaSelf) {
        ConstPool__init_($ballerinaStrand, $ballerinaSelf);
    }
}
