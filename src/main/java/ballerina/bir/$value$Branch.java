/*
 * Backs a map value whose init routine leaves the map unchanged. The constructor sets the type
 * through the superclass and calls the routine on a strand made for it. The routine records empty
 * channel details and throws a cancelled-future error on a cancelled strand. It may restore a
 * local and a state from a popped frame. States 0 to 5 end in a break with no stores, and any
 * other state pushes a frame for a later resume.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Branch extends MapValueImpl implements MapValue {
    public static void Branch__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // On a cancelled strand the call throws before the switch is reached.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object object1 = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            // resumeIndex above zero means a frame was pushed earlier. Decrementing first reads
            // the top one.
            Branch__init_Frame frame = (Branch__init_Frame) strand.frames[--strand.resumeIndex];
            Object result = frame._1;
            $_self = frame.$_self;
            object1 = frame._2;
            state = frame.state;
        }
        Object result = null;
        switch (state) {
            // Nothing happens in state 0. Control falls into case 1 and leaves the switch.
            case 0:
                {
                }
            case 1:
                {
                    break;
                }
            // Like state 0, state 2 is empty and falls through to the next break.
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
            default:
                {
                    // save the frame so the strand can resume here later
                    Branch__init_Frame frame = new Branch__init_Frame();
                    frame._1 = result;
                    frame.$_self = $_self;
                    frame._2 = object1;
                    frame.state = state;
                    // The frame goes into the slot at resumeIndex, and then the index moves up by
                    // one.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }

    public $value$Branch(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        Branch__init_(strand, value);
    }
}
