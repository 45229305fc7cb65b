/*
 * Creates a map value for one record type and runs its initializer on a resumable strand. The
 * constructor calls $init, which goes to GOTO__init_. That method checks for cancellation, pops
 * any saved frame to get the state, and dispatches on it. It stores no entries.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$GOTO extends MapValueImpl implements MapValue {

    public static void $init(Strand strand, MapValue value) {
        GOTO__init_(strand, value);
    }
    public static void GOTO__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Throwing here leaves resumeIndex unchanged, because the check runs before the pop.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();

        }

        Object saved = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            // Popping by pre-decrement pairs with the post-increment push in the default branch
            // below.
            GOTO__init_Frame frame = (GOTO__init_Frame) strand.frames[--strand.resumeIndex];
            Object pending = frame._1;
            $_self = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }

        Object pending = null;
        // State 0 falls into case 1 and breaks, so a first run finishes without pushing any frame.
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
            GOTO__init_Frame frame = new GOTO__init_Frame();
            frame._1 = pending;
            frame.$_self = $_self;
            frame._2 = saved;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
        }
    }
    public $value$GOTO(BType type) {
        super(type);
        // Each construction runs the initializer on its own strand and scheduler.
        $init(new Strand(new Scheduler(false)), this);
    }
}
