/*
 * A map-backed record value whose constructor fills its defaults: "message" and "category" become
 * empty strings and "cause" becomes null. The constructor calls $init, which calls
 * AssertError__init_. That method follows a resumable pattern: if the strand holds saved frames,
 * it pops one and restores the locals and state, then switches on state. On a fresh strand, state
 * is 0, so the defaults are written and control falls through to case 1, which breaks.
 */
package ballerina.test;

import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$AssertError extends MapValueImpl implements MapValue {
    public static void AssertError__init_(Strand strand, MapValue self) {
    	// This runs before the cancel check, so channel details are reset even when the call then
    	// throws.
    	strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
        // A cancelled strand throws before self is touched, so no defaults are stored.
        if (strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        MapValue local3 = null;
        String local4 = null;
        Object local5 = null;
        Object local6 = null;
        MapValue local7 = null;
        String local8 = null;
        String local9 = null;
        MapValue local10 = null;
        String local11 = null;
        Object local12 = null;
        int state = 0;
        // resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            // The pre-decrement takes the most recently pushed frame, and the cast throws
            // ClassCastException if that frame is of another type.
            AssertError__init_Frame f = (AssertError__init_Frame) strand.frames[--strand.resumeIndex];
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
            state = f.state;
        }
        Object previousResult = null;
        switch (state) {
            case 0:
                {
                    // default field values
                    MapUtils.handleMapStore(self, "message", "");
                    MapUtils.handleMapStore(self, "cause", null);
                    MapUtils.handleMapStore(self, "category", "");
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
            // Only a state outside 0–5 lands here. The frame is stored at resumeIndex before the
            // increment, so the next call's pre-decrement pops this same frame.
            default:
                {
                    // save the frame so the strand can resume here
                    AssertError__init_Frame f = new AssertError__init_Frame();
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
                    f.state = state;
                    strand.frames[strand.resumeIndex++] = f;
                    return;
                }
        }
    }

    public $value$AssertError(org.belmezo.jvm.types.BType type) {
        // The map must exist before $init stores fields into self.
        super(type);
        // Each construction gets its own new Strand and Scheduler, so the init cannot find saved
        // frames from elsewhere.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        AssertError__init_(strand, self);
    }
}
