/*
 * Runs the record's init synchronously from the constructor, on a strand of its own. The init is a
 * resumable state machine: on entry it pops a saved frame if the strand has any, and for states 0
 * to 5 it does nothing further, so construction leaves the map empty.
 */
package ballerina.lang_annotations;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * The built-in error detail record: an open record whose init stores no fields.
 */
public class $value$_anonType_builtin_0 extends MapValueImpl implements MapValue {

    /**
     * A cancelled strand throws before any frame is popped, so a saved frame stays on the strand.
     */
    public static void $anonType$builtin$0__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object extra = null;
        int state = 0;
        // Popping pre-decrements resumeIndex, so the frame read is the last one pushed, at
        // resumeIndex - 1.
        if (strand.resumeIndex > 0) {
            $anonType$builtin$0__init_Frame frame = ($anonType$builtin$0__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            extra = frame._2;
            state = frame.state;
        }
        // The init stores no fields, so states 0 to 5 need no work. A first call, with no frame,
        // always has state 0.
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                {
                    // Unknown state: save the frame for a later resume
                    $anonType$builtin$0__init_Frame frame = new $anonType$builtin$0__init_Frame();
                    frame.$_self = self;
                    frame._2 = extra;
                    frame.state = state;
                    // The post-increment push mirrors the pre-decrement pop above, so the next
                    // call on this strand gets this frame back.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }

    public $value$_anonType_builtin_0(BType type) {
        super(type);
        // Each instance gets a new Scheduler and Strand, so the init never runs on the caller's
        // strand, and this scheduler is never started.
        $init(new Strand(new Scheduler(false)), this);
    }

    /**
     * Entry point for callers that already hold a strand and a record.
     */
    public static void $init(Strand strand, MapValue self) {
        $anonType$builtin$0__init_(strand, self);
    }
}
