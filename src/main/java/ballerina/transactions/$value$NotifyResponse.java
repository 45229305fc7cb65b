/*
 * Builds a map value of the given type and runs NotifyResponse__init_ on a new strand to pass one
 * default, an empty message, to MapUtils.handleMapStore. That routine throws if the strand is
 * cancelled, restores self, its locals and its state from the top frame when resumeIndex is
 * positive, and starts at state 0 otherwise. Only state 0 stores the default. States 1 through 5
 * return quietly, and any other state saves a frame again.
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

public class $value$NotifyResponse extends MapValueImpl implements MapValue {
    public $value$NotifyResponse(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }

    public static void $init(Strand strand, MapValue self) {
        $value$NotifyResponse.NotifyResponse__init_(strand, self);
    }

    public static void NotifyResponse__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Runs before any frame is popped, so a cancelled resume leaves its frame on the strand.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue map1 = null;
        Object object0 = null;
        String string0 = null;
        String string1 = null;
        int state = 0;

        // Decrementing first pops the frame most recently pushed by the default branch.
        if (strand.resumeIndex > 0) {
            NotifyResponse__init_Frame frame = (NotifyResponse__init_Frame)strand.frames
                    [--strand.resumeIndex];
            self = frame.$_self;
            string0 = frame._2;
            map1 = frame._3;
            string1 = frame._4;
            object0 = frame._5;
            state = frame.state;
        }

        Object result = null;
        switch (state) {
            case 0:
                // Without a break this runs into case 1, so a start at 0 stores the empty message
                // and ends at state 1.
                MapUtils.handleMapStore(self, "message", "");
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
            // A popped state of 6 comes here and is pushed back at the same index, keeping
            // resumeIndex as it was on entry.
            default:
                // Unknown state: store the locals so the strand can resume here later
                NotifyResponse__init_Frame frame = new NotifyResponse__init_Frame();
                frame._1 = result;
                frame.$_self = self;
                frame._2 = string0;
                frame._3 = map1;
                frame._4 = string1;
                frame._5 = object0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }
}
