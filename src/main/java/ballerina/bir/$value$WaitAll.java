/*
 * Builds a map-backed record whose initializer writes no fields. WaitAll__init_ clears the
 * strand's channel details, throws if the strand is cancelled, then runs an empty switch. Through
 * the strand's frames array it can save and restore one local plus its state. Construction runs
 * $init on a new strand, and $init calls WaitAll__init_.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$WaitAll extends MapValueImpl implements MapValue {
    public static void WaitAll__init_(Strand $strand, MapValue $_self) {
        // Resets the strand to an empty channel-details array, because this initializer uses no
        // channel.
        $strand.updateChannelDetails(new ChannelDetails[0]);
        // Throws the cancelled-future error before the switch when the strand has been cancelled.
        if($strand.cancel){ throw BallerinaErrors.createCancelledFutureError();}

        Object $localVar21 = null;
        int $state = 0;
        // Resuming a yielded strand: restore the saved locals and state
        if ($strand.resumeIndex > 0) {
            // The pre-decrement pops the latest frame and brings back $_self, $localVar21 and the
            // state.
            WaitAll__init_Frame $Frame = (WaitAll__init_Frame) $strand.frames[--$strand.resumeIndex];
            Object $result = $Frame._1;
            $_self = $Frame.$_self;
            $localVar21 = $Frame._2;
            $state = $Frame.state;
        }
        Object $result = null;
        switch ($state) {
            // Falls through from the empty case 0 into the break in case 1, leaving the record
            // unchanged.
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
            // An unmatched state is pushed as a frame with $result, $_self and the single local,
            // and resumeIndex moves up by one.
            default:
                {
                    // Save the locals and state so the strand can resume here
                    WaitAll__init_Frame $Frame = new WaitAll__init_Frame();
                    $Frame._1 = $result;
                    $Frame.$_self = $_self;
                    $Frame._2 = $localVar21;
                    $Frame.state = $state;
                    $strand.frames[$strand.resumeIndex++] = $Frame;
                    return;
                }
        }
    }

    public $value$WaitAll(BType type) {
        super(type);
		Strand $strand = new Strand(new Scheduler(false));
        $init($strand, this);
    }
    public static void $init(Strand strand, MapValue $value) {
        WaitAll__init_(strand, $value);
    }

}
