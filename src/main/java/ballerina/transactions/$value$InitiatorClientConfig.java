/*
 * Builds a map value of the given type and runs an init routine on a strand to hand it three
 * default entries. The constructor makes its own strand and scheduler, then goes through $init to
 * InitiatorClientConfig__init_. That routine checks for cancellation, restores its locals and
 * state from the top saved frame when resumeIndex is positive, and otherwise starts at state 0.
 * Only state 0 passes defaults to MapUtils.handleMapStore, and a state outside 0 to 5 pushes a
 * frame back onto the strand.
 */
package ballerina.transactions;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$InitiatorClientConfig extends MapValueImpl implements MapValue {
    public $value$InitiatorClientConfig(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }

    public static void $init(Strand strand, MapValue self) {
        $value$InitiatorClientConfig.InitiatorClientConfig__init_(strand, self);
    }

    public static void InitiatorClientConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Checked before any frame is popped or entry stored, so a cancelled strand leaves self
        // and strand.frames as they were.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object object0 = null;
        String string0 = null;
        MapValue map1 = null;
        String string1 = null;
        MapValue map2 = null;
        String string2 = null;
        MapValue map3 = null;
        MapValue map4 = null;
        String string3 = null;
        long long0 = 0L;
        int state = 0;

        // The pre-decrement pops the top frame, mirroring the post-increment push in the default
        // case, so frames come back last in, first out.
        if (strand.resumeIndex > 0) {
            InitiatorClientConfig__init_Frame frame = (InitiatorClientConfig__init_Frame)strand.frames
                    [--strand.resumeIndex];
            self = frame.$_self;
            string0 = frame._2;
            map1 = frame._3;
            string1 = frame._4;
            map2 = frame._6;
            string2 = frame._7;
            map3 = frame._8;
            map4 = frame._9;
            string3 = frame._10;
            object0 = frame._11;
            long0 = frame._5;
            state = frame.state;
        }

        Object result = null;
        switch (state) {
            case 0:
                // There is no break after case 0, so a fresh call stores an empty registerAtURL, a
                // timeoutInMillis of 0L and a new retryConfig value, then runs into case 1 and
                // ends at state 1.
                MapUtils.handleMapStore(self, "registerAtURL", "");
                MapUtils.handleMapStore(self, "timeoutInMillis", 0L);
                MapUtils.handleMapStore(self, 
                        "retryConfig",
                        new $value$_anonType_0(___init.$type$$anonType$0));
            case 1:
                state = 1;
                break;
            case 2:
            case 3:
                state = 3;
                break;
            case 4:
                state = 4;
                break;
            case 5:
                break;
            // Example: a frame with state 7 at index 0 and a resumeIndex of 1 is popped, leaving
            // resumeIndex 0, lands here and is pushed back at index 0, so resumeIndex returns to 1
            // with the state unchanged.
            default:
                // Unknown state: store the locals so the strand can resume here later
                InitiatorClientConfig__init_Frame frame = new InitiatorClientConfig__init_Frame();
                frame._1 = result;
                frame.$_self = self;
                frame._2 = string0;
                frame._3 = map1;
                frame._4 = string1;
                frame._5 = long0;
                frame._6 = map2;
                frame._7 = string2;
                frame._8 = map3;
                frame._9 = map4;
                frame._10 = string3;
                frame._11 = object0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }
}
