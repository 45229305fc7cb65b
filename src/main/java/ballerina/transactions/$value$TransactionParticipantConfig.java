/*
 * Builds a map-backed record value and runs an initializer over it that stores no entries. The
 * initializer is a resumable state machine that can pop a saved frame off the strand's frame stack
 * and push one back. The constructor runs it on a fresh strand with its own scheduler, so creating
 * the value never depends on a caller's strand.
 */
package ballerina.transactions;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$TransactionParticipantConfig extends MapValueImpl implements MapValue {
    public static void TransactionParticipantConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
        // A cancelled strand stops before any frame is popped, so a saved frame stays on the
        // stack.
        if(strand.cancel){

            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object saved = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            TransactionParticipantConfig__init_Frame frame
                = (TransactionParticipantConfig__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }
        Object temp = null;
        // Every state from 0 to 5 ends in break with state 4 or 5; for example a restored state 2
        // falls into case 3, becomes 4 and breaks. Only a value outside that range reaches the
        // save branch.
        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                state = 4;
                break;
            case 2:
                state = 2;
            case 3:
                state = 3;
                state = 4;
                break;
            case 4:
                state = 4;
                break;
            case 5:
                break;
            default: {
                // Save the frame so the strand can resume here.
                TransactionParticipantConfig__init_Frame frame = new TransactionParticipantConfig__init_Frame();
                frame._1 = temp;
                frame.$_self = self;
                frame._2 = saved;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        state = 5;
    }
    public static void $init(Strand strand,  MapValue self) {

        TransactionParticipantConfig__init_(strand, self);
    }
    public $value$TransactionParticipantConfig(org.belmezo.jvm.types.BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }
}
