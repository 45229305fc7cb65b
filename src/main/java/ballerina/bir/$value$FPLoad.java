/*
 * Creates a map value for one record type and runs its initializer on a resumable strand. The
 * constructor calls $init, which hands off to FPLoad__init_. That method checks for cancellation,
 * pops any pending frame, restores the state, and dispatches on it without writing any entries.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$FPLoad extends MapValueImpl implements MapValue {

    public static void $init(Strand strand, MapValue value) {
        FPLoad__init_(strand, value);
    }
    public static void FPLoad__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // This throws before the resume step runs, so a pending frame stays on the strand's stack.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();

        }

        Object saved = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            // Frames come off the stack in reverse order of the pushes. This pop matches the push
            // in the default branch below.
            FPLoad__init_Frame frame = (FPLoad__init_Frame) strand.frames[--strand.resumeIndex];
            Object pending = frame._1;
            $_self = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }

        Object pending = null;
        switch (state) {
        case 0: {
        }
        case 1: {
            break;
        }
        case 2: {
        }
        case 3: {
            break;
        }
        case 4: {
            break;
        }
        case 5:
            break;
        // Only a state outside 0 to 5 reaches this branch. It pushes a frame at resumeIndex and
        // then advances the index, which mirrors the pop above.
        default: {
            // Save locals so the strand can resume here
            FPLoad__init_Frame frame = new FPLoad__init_Frame();
            frame._1 = pending;
            frame.$_self = $_self;
            frame._2 = saved;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
        }
    }
    public $value$FPLoad(BType type) {
        super(type);
        // The instance is initialized on a new strand and scheduler when it is constructed.
        $init(new Strand(new Scheduler(false)), this);
    }
}
