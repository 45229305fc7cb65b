/*
 * Sets up a map-backed record whose initializer stores no fields: Wait__init_ only resets the
 * strand's channel details, checks for cancellation, and handles frame save and restore. The
 * constructor runs $init on a new strand, and $init forwards to Wait__init_.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Wait extends MapValueImpl implements MapValue {
    public static void Wait__init_(Strand $strand, MapValue $_self) {
        // Installs an empty channel-details array; this initializer uses no channel.
        $strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws the cancelled-future error here, so the record is returned
        // only when the strand is live.
        if($strand.cancel){ throw BallerinaErrors.createCancelledFutureError();}

        Object $localVar16 = null;
        int $state = 0;
        // Resuming a yielded strand: restore the saved locals and state
        if ($strand.resumeIndex > 0) {
            // Pops the newest saved frame, which must be a Wait__init_Frame, and restores $_self,
            // the one local and the state.
            Wait__init_Frame $Frame = (Wait__init_Frame) $strand.frames[--$strand.resumeIndex];
            Object $result = $Frame._1;
            $_self = $Frame.$_self;
            $localVar16 = $Frame._2;
            $state = $Frame.state;
        }
        Object $result = null;
        switch ($state) {
            // Case 0 is empty and falls through into case 1's break, so a fresh call returns
            // without changing the record.
            case 0:
                {
                }
            case 1:
                {
                    break;
                }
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
            // For a state outside 0 to 5, the state, $result, $_self and the single local are
            // pushed as a frame at resumeIndex before returning.
            default:
                {
                    // Save the locals and state so the strand can resume here
                    Wait__init_Frame $Frame = new Wait__init_Frame();
                    $Frame._1 = $result;
                    $Frame.$_self = $_self;
                    $Frame._2 = $localVar16;
                    $Frame.state = $state;
                    $strand.frames[$strand.resumeIndex++] = $Frame;
                    return;
                }
        }
    }

    public $value$Wait(BType type) {
        super(type);
		Strand $strand = new Strand(new Scheduler(false));
        $init($strand, this);
    }
    public static void $init(Strand strand, MapValue $value) {
        Wait__init_(strand, $value);
    }

}
