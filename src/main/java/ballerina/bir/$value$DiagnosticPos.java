/*
 * Fills a map-backed value with default source-position entries when it is built. The constructor
 * creates a Strand over a new Scheduler(false) and calls $init, which delegates to
 * DiagnosticPos__init_. That routine updates channel details with an empty array and throws a
 * cancelled-future error if the strand is cancelled. If resumeIndex is positive it pops a
 * seventeen-slot frame into its locals, then switches on the state. State 0 writes the five
 * defaults and falls through into case 1's break; other states from 1 to 5 write nothing, and any
 * state outside that range saves the locals as a new frame.
 */
package ballerina.bir;

import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$DiagnosticPos extends MapValueImpl implements MapValue {

    public static void DiagnosticPos__init_(org.belmezo.jvm.scheduling.Strand $ballerinaStrand,
            org.belmezo.jvm.values.MapValue $ballerinaSelf) {
        $ballerinaStrand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[] {});
        if ($ballerinaStrand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // Fifteen holders repeat long, MapValue, String four times, then come a String, a
        // MapValue, a String and an Object. Their zero and null defaults are what a frame holds if
        // it is saved without a prior restore.
        long v1_$ballerinaTmpHolder = 0;
        MapValue v2_$ballerinaTmpHolder = null;
        String v3_$ballerinaTmpHolder = null;
        long v4_$ballerinaTmpHolder = 0;
        MapValue v5_$ballerinaTmpHolder = null;
        String v6_$ballerinaTmpHolder = null;
        long v7_$ballerinaTmpHolder = 0;
        MapValue v8_$ballerinaTmpHolder = null;
        String v9_$ballerinaTmpHolder = null;
        long v10_$ballerinaTmpHolder = 0;
        MapValue v11_$ballerinaTmpHolder = null;
        String v12_$ballerinaTmpHolder = null;
        String v13_$ballerinaTmpHolder = null;
        MapValue v14_$ballerinaTmpHolder = null;
        String v15_$ballerinaTmpHolder = null;
        Object v16_$ballerinaTmpHolder = null;
        int $ballerinaInternalPause_17_$ballerinaStateHolder = 0;
        // The pop order is LIFO: with resumeIndex 2, slot 1 is read and the index drops to 1,
        // leaving slot 0 for the next resume.
        if ($ballerinaStrand.resumeIndex > 0) {
            ballerina.bir.DiagnosticPos__init_Frame readFrame = (ballerina.bir.DiagnosticPos__init_Frame) $ballerinaStrand.frames[--$ballerinaStrand.resumeIndex];
            // v16 is read from _1 here and again from _26-style last slot _17 below, so the _17
            // value is what it keeps.
            v16_$ballerinaTmpHolder = readFrame._1;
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
            $ballerinaInternalPause_17_$ballerinaStateHolder = readFrame.state;
        }
        switch ($ballerinaInternalPause_17_$ballerinaStateHolder) {
            case 0:
                // The four position keys start at -1L and "sourceFileName" at the empty string.
                // Code reading a fresh instance therefore sees these defaults until the entries
                // are stored again.
                MapUtils.handleMapStore($ballerinaSelf, "sLine", -1L);
                MapUtils.handleMapStore($ballerinaSelf, "eLine", -1L);
                MapUtils.handleMapStore($ballerinaSelf, "sCol", -1L);
                MapUtils.handleMapStore($ballerinaSelf, "eCol", -1L);
                MapUtils.handleMapStore($ballerinaSelf, "sourceFileName", "");
            // Without a break after state 0, control drops into this case, so a fresh call ends
            // right after the five stores.
            case 1:
                break;
            case 2:;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                ballerina.bir.DiagnosticPos__init_Frame writeFrame = new ballerina.bir.DiagnosticPos__init_Frame();
                // Slot _1 is stored as null and v16 goes into _17. Because _17 is read last on
                // restore, v16 still comes back with its saved value.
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
                writeFrame.state = $ballerinaInternalPause_17_$ballerinaStateHolder;
                $ballerinaStrand.frames[$ballerinaStrand.resumeIndex++] = writeFrame;
                return;
        }
    }

    public $value$DiagnosticPos(BType type) {
        super(type);
        org.belmezo.jvm.scheduling.Strand $ballerinaStrand = new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(false));
        $init($ballerinaStrand, this);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand $ballerinaStrand,
            org.belmezo.jvm.values.MapValue $ballerinaSelf) {
        DiagnosticPos__init_($ballerinaStrand, $ballerinaSelf);
    }
}
