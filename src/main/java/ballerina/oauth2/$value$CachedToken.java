/*
 * Builds a map value whose constructor runs an init routine on a new strand. The routine checks
 * for cancellation, pops any saved frame, and for states 0 to 5 stores nothing, so the map keeps
 * only what the superclass set up. Any other state pushes a fresh frame carrying self, _2 and that
 * state, then returns.
 */
package ballerina.oauth2;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$CachedToken extends MapValueImpl implements MapValue {

    public static void CachedToken__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked before the pop, so a cancelled strand throws with resumeIndex
        // unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        CachedToken__init_Frame resumed = null;
        int state = 0;
        // Restore the frame saved when the strand was last suspended
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops the top frame: with resumeIndex 1 it reads frames[0] and leaves
            // the index at 0.
            resumed = (CachedToken__init_Frame) strand.frames[--strand.resumeIndex];
            self = resumed.$_self;
            state = resumed.state;
        }
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: save the frame again and yield
                CachedToken__init_Frame frame = new CachedToken__init_Frame();
                frame.$_self = self;
                frame._2 = resumed._2;
                frame.state = state;
                // Post-increment writes into the slot the pop just freed, so the example above
                // ends with the new frame at frames[0] and resumeIndex back at 1.
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    public $value$CachedToken(BType type) {
        super(type);
        // Each instance gets its own Strand and Scheduler, so init never runs on the caller's
        // strand.
        $value$CachedToken.$init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        $value$CachedToken.CachedToken__init_(strand, value);
    }
}
