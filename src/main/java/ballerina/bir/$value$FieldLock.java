/*
 * Creates a map value for one record type and runs an initializer that can be suspended and
 * resumed. The constructor passes a new strand to $init, which calls FieldLock__init_. That method
 * checks for cancellation, pops any saved frame to recover the state, and dispatches on that
 * state. It writes no entries.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$FieldLock extends MapValueImpl implements MapValue {

    public static void $init(Strand strand, MapValue value) {
        FieldLock__init_(strand, value);
    }
    public static void FieldLock__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is tested first, so the strand's frame stack is unchanged when the error is
        // thrown.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();

        }

        Object saved = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            // The frame being popped must have been pushed by this method; otherwise the cast
            // fails.
            FieldLock__init_Frame frame = (FieldLock__init_Frame) strand.frames[--strand.resumeIndex];
            Object pending = frame._1;
            $_self = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }

        Object pending = null;
        // From state 0 control falls into case 1 and breaks. State 2 falls into case 3 in the same
        // way.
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
            FieldLock__init_Frame frame = new FieldLock__init_Frame();
            frame._1 = pending;
            frame.$_self = $_self;
            frame._2 = saved;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
        }
    }
    public $value$FieldLock(BType type) {
        super(type);
        // The new strand belongs to this instance alone.
        $init(new Strand(new Scheduler(false)), this);
    }
}
