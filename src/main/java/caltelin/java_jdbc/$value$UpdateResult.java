/*
 * Record value whose initializer sets no fields. Construction runs the init routine on a new
 * strand. That routine checks for cancellation and pops a pending frame if there is one. For
 * states 0 to 5 it returns with the map untouched; any other state is pushed back in a new frame.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$UpdateResult extends MapValueImpl implements MapValue {
    /**
     * A cancelled strand throws here, before resumeIndex is touched.
     */
    public static void UpdateResult__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object extra = null;
        int state = 0;
        // A positive resumeIndex means an earlier call pushed a frame, and it is popped with a
        // pre-decrement.
        if (strand.resumeIndex > 0) {
            UpdateResult__init_Frame frame = (UpdateResult__init_Frame) strand.frames[--strand.resumeIndex];
            Object frameObject = frame._1;
            self = frame.$_self;
            extra = frame._2;
            state = frame.state;
        }
        Object frameObject = null;
        // A fresh call starts at state 0 and lands here, so the method ends with self unchanged.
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
                    UpdateResult__init_Frame frame = new UpdateResult__init_Frame();
                    frame._1 = frameObject;
                    frame.$_self = self;
                    frame._2 = extra;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }

    /**
     * The initializer runs on a new Strand and Scheduler immediately after super(type).
     */
    public $value$UpdateResult(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        UpdateResult__init_(strand, self);
    }
}
