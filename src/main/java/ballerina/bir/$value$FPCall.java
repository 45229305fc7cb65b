/*
 * Creates a map value for one record type and runs its initializer on a strand that can pause and
 * later resume. The constructor gives $init a new strand, and $init calls FPCall__init_. That
 * method checks for cancellation, restores a saved frame if one is pending, and then dispatches on
 * the state. It writes no entries.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$FPCall extends MapValueImpl implements MapValue {

    public static void $init(Strand strand, MapValue value) {
        FPCall__init_(strand, value);
    }
    public static void FPCall__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // The cancellation check comes before any frame is popped, so a cancelled strand throws
        // and its frame stack is left as it was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();

        }

        Object saved = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame. The cast works only if this same method pushed
            // that frame.
            FPCall__init_Frame frame = (FPCall__init_Frame) strand.frames[--strand.resumeIndex];
            Object pending = frame._1;
            $_self = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }

        Object pending = null;
        // A new call has state 0, falls into case 1 and breaks. States 2 to 5 also finish without
        // saving a frame.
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
        default: {
            // Save locals so the strand can resume here
            FPCall__init_Frame frame = new FPCall__init_Frame();
            frame._1 = pending;
            frame.$_self = $_self;
            frame._2 = saved;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
        }
    }
    public $value$FPCall(BType type) {
        super(type);
        // Each instance gets its own Strand and Scheduler, so initialization shares no frame stack
        // with another strand.
        $init(new Strand(new Scheduler(false)), this);
    }
}
