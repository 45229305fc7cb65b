/*
 * Gives the Detail map type an initialiser that runs on a strand and can save its locals into a
 * Detail__init_Frame and restore them later. The constructor creates a strand and calls $init,
 * which forwards to Detail__init_.
 */
package ballerina.encoding;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Detail extends MapValueImpl implements MapValue {
    public static void Detail__init_(Strand strand, MapValue self) {
        // The channel list is registered before the cancel check, and it is empty because this
        // routine waits on no channels.
        strand.updateChannelDetails(new ChannelDetails[]{});
        // A strand that is already cancelled throws an error here, so self is never initialised.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object pending1 = null;
        int state = 0;
        Object pending = null;
        // Restore the saved frame when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame: with resumeIndex 1 it reads frames[0] and
            // leaves resumeIndex at 0, so frames come back last in, first out.
            Detail__init_Frame frame = (Detail__init_Frame)strand.frames[--strand.resumeIndex];
            pending1 = frame._1;
            self = frame.$_self;
            pending = frame._2;
            state = frame.state;
        }
        Object v0 = null;
        // States 0 to 4 reach the final return and state 5 returns at once; on a fresh strand
        // state stays 0, so the map is left unchanged.
        switch (state) {
            case 0: 
            case 1: 
                break;
            case 2: 
            case 3: 
                break;
            case 4: 
                break;
            case 5: 
                return;
            default:
                // Unknown state: save the frame so the strand can resume later
                Detail__init_Frame frame = new Detail__init_Frame();
                frame._1 = v0;
                frame.$_self = self;
                frame._2 = pending;
                frame.state = state;
                // The post-increment pushes onto the next free slot, which the pre-decrement in
                // the resume branch later reads back.
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
        return;
    }

    public $value$Detail(BType type) {
        super(type);
        // Each instance builds its own strand on a new scheduler, and the constructor finishes
        // only after $init returns.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        Detail__init_(strand, self);
    }
}
