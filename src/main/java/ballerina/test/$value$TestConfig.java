/*
 * A map-backed record value whose constructor fills six defaults. "enable" is true.
 * "dataProvider", "before" and "after" are empty strings. "groups" and "dependsOn" are each a new
 * string array. The constructor runs $init on a fresh Strand, and $init calls TestConfig__init_.
 * That method pops and restores a saved frame when resumeIndex is above 0, then switches on state:
 * state 0 stores the defaults and falls through to case 1's break, and an unknown state pushes a
 * frame and returns.
 */
package ballerina.test;

import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$TestConfig extends MapValueImpl implements MapValue {
    public static void TestConfig__init_(Strand strand, MapValue self) {
    	strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
        // The cancel check comes before the stores, so a cancelled strand leaves self without
        // these fields.
        if (strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // The locals mix boolean, long and reference types. Each frame field read or written below
        // must have the matching type for the restore and save to compile.
        boolean local2 = false;
        MapValue local3 = null;
        String local4 = null;
        ArrayValue local5 = null;
        long local6 = 0L;
        MapValue local7 = null;
        String local8 = null;
        String local9 = null;
        MapValue local10 = null;
        String local11 = null;
        String local12 = null;
        MapValue local13 = null;
        String local14 = null;
        String local15 = null;
        MapValue local16 = null;
        String local17 = null;
        ArrayValue local18 = null;
        long local19 = 0L;
        MapValue local20 = null;
        String local21 = null;
        Object local22 = null;
        int state = 0;
        // resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the last pushed frame, and the cast throws ClassCastException
            // for any other frame type.
            TestConfig__init_Frame f = (TestConfig__init_Frame) strand.frames[--strand.resumeIndex];
            Object previousResult = f._1;
            self = f.$_self;
            local2 = f._2;
            local3 = f._3;
            local4 = f._4;
            local5 = f._5;
            local6 = f._6;
            local7 = f._7;
            local8 = f._8;
            local9 = f._9;
            local10 = f._10;
            local11 = f._11;
            local12 = f._12;
            local13 = f._13;
            local14 = f._14;
            local15 = f._15;
            local16 = f._16;
            local17 = f._17;
            local18 = f._18;
            local19 = f._19;
            local20 = f._20;
            local21 = f._21;
            local22 = f._22;
            state = f.state;
        }
        Object previousResult = null;
        switch (state) {
            case 0:
                {
                    // default field values
                    MapUtils.handleMapStore(self, "enable", true);
                    // "groups" and "dependsOn" are built with the same arguments but as separate
                    // instances, so changing one list never changes the other.
                    MapUtils.handleMapStore(self, "groups",
                            new ArrayValue(new BArrayType(BTypes.typeString, -1), -1L));
                    MapUtils.handleMapStore(self, "dataProvider", "");
                    MapUtils.handleMapStore(self, "before", "");
                    MapUtils.handleMapStore(self, "after", "");
                    // This is a second, distinct array rather than the one stored under "groups".
                    MapUtils.handleMapStore(self, "dependsOn",
                            new ArrayValue(new BArrayType(BTypes.typeString, -1), -1L));
                }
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
            // Only a state other than 0–5 reaches this branch. Storing at resumeIndex and then
            // incrementing pairs with the pre-decrement on resume, so the same frame is popped
            // next.
            default:
                {
                    // save the frame so the strand can resume here
                    TestConfig__init_Frame f = new TestConfig__init_Frame();
                    f._1 = previousResult;
                    f.$_self = self;
                    f._2 = local2;
                    f._3 = local3;
                    f._4 = local4;
                    f._5 = local5;
                    f._6 = local6;
                    f._7 = local7;
                    f._8 = local8;
                    f._9 = local9;
                    f._10 = local10;
                    f._11 = local11;
                    f._12 = local12;
                    f._13 = local13;
                    f._14 = local14;
                    f._15 = local15;
                    f._16 = local16;
                    f._17 = local17;
                    f._18 = local18;
                    f._19 = local19;
                    f._20 = local20;
                    f._21 = local21;
                    f._22 = local22;
                    f.state = state;
                    // The push writes into the existing frames array without resizing it.
                    strand.frames[strand.resumeIndex++] = f;
                    return;
                }
        }
    }

    public $value$TestConfig(org.belmezo.jvm.types.BType type) {
        super(type);
        // $init runs after super(type), so the map exists before the defaults are stored into it.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        TestConfig__init_(strand, self);
    }
}
