/*
 * A map value whose constructor runs a resumable init routine on a new strand built from a new
 * Scheduler. The init routine does no setup work. It checks for cancellation, and when resuming it
 * restores self, one temporary and the state from the strand's frame stack. For states 0 to 5 it
 * returns at once. $init is the entry point the constructor uses, and it only forwards to
 * Detail__init_.
 */
package ballerina.system;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Detail extends MapValueImpl implements MapValue {

    public static void Detail__init_(Strand strand, MapValue self) {

        strand.updateChannelDetails(new ChannelDetails[] {});

        // A cancelled strand stops here with an error before any saved state is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object tmpVal = null;

        int state = 0;

        if (strand.resumeIndex > 0) {
            // strand.frames is used as a stack indexed by resumeIndex: the pre-decrement pops the
            // frame that the post-increment push below stored.
            Detail__init_Frame frame = ((Detail__init_Frame) strand.frames[--strand.resumeIndex]);
            self = frame.$_self;
            tmpVal = frame._2;

            state = frame.state;
        }

        Object result = null;

        while (true) {
            // Nothing to initialize; only an unknown state is saved back to the strand.
            switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                break;
            }
            Detail__init_Frame frame = new Detail__init_Frame();
            frame._1 = result;
            frame.$_self = self;
            frame._2 = tmpVal;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }

    }

    public $value$Detail(BType mapType) {
        super(mapType);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        Detail__init_(strand, self);
    }
}
