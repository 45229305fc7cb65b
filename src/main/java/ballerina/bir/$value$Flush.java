/*
 * Creates a map value for one record type and runs its initializer on a resumable strand. The
 * constructor calls $init, which goes to Flush__init_. That method checks for cancellation,
 * restores state from a pending frame if there is one, and dispatches. It stores no entries.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Flush extends MapValueImpl implements MapValue {

    public static void $init(Strand strand, MapValue value) {
        Flush__init_(strand, value);
    }
    public static void Flush__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // This throws before the resume logic runs, so any saved frame is left in place.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();

        }

        Object saved = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            // Decrementing resumeIndex before indexing takes the most recently pushed frame.
            Flush__init_Frame frame = (Flush__init_Frame) strand.frames[--strand.resumeIndex];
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
        // States 0 through 5 break out of the switch. Any other value saves a frame here and
        // returns early.
        default: {
            // Save locals so the strand can resume here
            Flush__init_Frame frame = new Flush__init_Frame();
            frame._1 = pending;
            frame.$_self = $_self;
            frame._2 = saved;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
        }
    }
    public $value$Flush(BType type) {
        super(type);
        // The initializer runs once, at construction, on a strand made just for it.
        $init(new Strand(new Scheduler(false)), this);
    }
}
