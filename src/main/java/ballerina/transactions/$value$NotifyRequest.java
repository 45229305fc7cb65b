/*
 * Sets up a map value of the given type by running NotifyRequest__init_ on a strand the
 * constructor creates. The routine passes two defaults to MapUtils.handleMapStore, an empty
 * transactionId and an empty message, but only when it starts or resumes at state 0. A positive
 * resumeIndex makes it first pop a saved frame and take self, seven locals and the state from it.
 * An unexpected state instead packs the same locals into a new frame and pushes it.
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

public class $value$NotifyRequest extends MapValueImpl implements MapValue {
    public $value$NotifyRequest(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }

    public static void $init(Strand strand, MapValue self) {
        $value$NotifyRequest.NotifyRequest__init_(strand, self);
    }

    public static void NotifyRequest__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked before any stored state is read, so a cancelled strand throws
        // without touching self.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object object0 = null;
        String string2 = null;
        MapValue map2 = null;
        String string3 = null;
        String string0 = null;
        MapValue map1 = null;
        String string1 = null;
        int state = 0;

        // Restores from the frame at resumeIndex minus one, the slot the default branch last
        // filled with resumeIndex++.
        if (strand.resumeIndex > 0) {
            NotifyRequest__init_Frame frame = (NotifyRequest__init_Frame)strand.frames
                    [--strand.resumeIndex];
            self = frame.$_self;
            string0 = frame._2;
            map1 = frame._3;
            string1 = frame._4;
            string2 = frame._5;
            map2 = frame._6;
            string3 = frame._7;
            object0 = frame._8;
            state = frame.state;
        }

        Object result = null;
        switch (state) {
            case 0:
                // Case 0 has no break: both empty strings are stored, then case 1 sets state 1 and
                // the method returns.
                MapUtils.handleMapStore(self, "transactionId", "");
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
            // Example: state 9 popped from index 2, with resumeIndex 3, is pushed back at index 2,
            // leaving resumeIndex 3 again.
            default:
                // Unknown state: store the locals so the strand can resume here later
                NotifyRequest__init_Frame frame = new NotifyRequest__init_Frame();
                frame._1 = result;
                frame.$_self = self;
                frame._2 = string0;
                frame._3 = map1;
                frame._4 = string1;
                frame._5 = string2;
                frame._6 = map2;
                frame._7 = string3;
                frame._8 = object0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }
}
