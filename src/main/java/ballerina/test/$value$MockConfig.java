/*
 * A map-backed record value whose constructor stores two defaults: "moduleName" as "." and
 * "functionName" as an empty string. The constructor calls $init on a fresh Strand, and $init
 * calls MockConfig__init_. That method restores a saved frame when resumeIndex is above 0, then
 * switches on state. At state 0, it writes the defaults and falls through to case 1's break. The
 * default branch pushes a frame and returns.
 */
package ballerina.test;

import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$MockConfig extends MapValueImpl implements MapValue {
    public static void MockConfig__init_(Strand strand, MapValue self) {
    	strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
        // A cancelled strand throws before any field is written.
        if (strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        MapValue local3 = null;
        String local4 = null;
        String local5 = null;
        MapValue local6 = null;
        String local7 = null;
        Object local8 = null;
        int state = 0;
        // resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame, and the cast fails if that frame is not a
            // MockConfig__init_Frame.
            MockConfig__init_Frame f = (MockConfig__init_Frame) strand.frames[--strand.resumeIndex];
            Object previousResult = f._1;
            self = f.$_self;
            local2 = f._2;
            local3 = f._3;
            local4 = f._4;
            local5 = f._5;
            local6 = f._6;
            local7 = f._7;
            local8 = f._8;
            state = f.state;
        }
        Object previousResult = null;
        switch (state) {
            case 0:
                {
                    // default field values
                    MapUtils.handleMapStore(self, "moduleName", ".");
                    MapUtils.handleMapStore(self, "functionName", "");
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
            // Only a state outside 0–5 reaches here. The frame goes into slot resumeIndex before
            // the increment, so a later resume pops it back.
            default:
                {
                    // save the frame so the strand can resume here
                    MockConfig__init_Frame f = new MockConfig__init_Frame();
                    f._1 = previousResult;
                    f.$_self = self;
                    f._2 = local2;
                    f._3 = local3;
                    f._4 = local4;
                    f._5 = local5;
                    f._6 = local6;
                    f._7 = local7;
                    f._8 = local8;
                    f.state = state;
                    strand.frames[strand.resumeIndex++] = f;
                    return;
                }
        }
    }

    public $value$MockConfig(org.belmezo.jvm.types.BType type) {
        super(type);
        // A new Strand and Scheduler per construction means resumeIndex starts fresh, and state
        // begins at 0.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        MockConfig__init_(strand, self);
    }
}
