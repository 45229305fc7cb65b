/*
 * Builds a request config as a map value whose initializer sets no defaults. The constructor runs
 * $init on a new strand, which forwards to RequestConfig__init_. That method checks for
 * cancellation and restores from the top frame when resumeIndex is above zero. For states 0 to 5
 * it returns without writing to the map.
 */
package ballerina.oauth2;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$RequestConfig extends MapValueImpl implements MapValue {

    public static void RequestConfig__init_(Strand strand, MapValue self) {
        // Initialize the strand and the channel details
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object anydata_1 = null;

        int state = 0;
        // Resume from the saved frame if the strand was suspended
        if (strand.resumeIndex > 0) {
            RequestConfig__init_Frame frame = (RequestConfig__init_Frame) strand.frames[--strand.resumeIndex];
            Object result_wait_action_1 = frame._1;
            self = frame.$_self;
            anydata_1 = frame._2;
            state = frame.state;
        }

        Object result_wait_action_1 = null;

        switch (state) {
            // State 0 shares the break with state 1, so a fresh call leaves self unchanged.
            case 0:
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            // Only states above 5 or below 0 reach this, saving self, the wait result and
            // anydata_1 before returning.
            default: {
                // Save the frame so the strand can resume later
                RequestConfig__init_Frame frame = new RequestConfig__init_Frame();
                frame._1 = result_wait_action_1;
                frame.$_self = self;
                frame._2 = anydata_1;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    public $value$RequestConfig(BType type){
        super(type);
        // Run the record initializer
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self){
        RequestConfig__init_(strand, self);
    }}
