/*
 * Defines a map-backed value whose construction runs an init routine on a strand made just for it.
 * The constructor creates a Strand over a new Scheduler(false) and calls $init, which hands off to
 * Call__init_. That routine registers an empty channel-details array and throws a cancelled-future
 * error if the strand's cancel flag is set. When resumeIndex is positive it pops a saved frame,
 * then switches on the state number: states 0 through 5 leave the map untouched, and any other
 * state pushes a frame back onto the strand.
 */
package ballerina.bir;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Call extends MapValueImpl implements MapValue {

    public static void Call__init_(org.belmezo.jvm.scheduling.Strand $ballerinaStrand,
            org.belmezo.jvm.values.MapValue $ballerinaSelf) {
        $ballerinaStrand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[] {});
        if ($ballerinaStrand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object v1_$ballerinaTmpHolder = null;
        int $ballerinaInternalPause_2_$ballerinaStateHolder = 0;
        // A positive resumeIndex means a frame is waiting. The pre-decrement reads the topmost
        // slot and lowers the index in one step, so frames come back last-in, first-out. The cast
        // fails with a ClassCastException if that slot holds some other frame type.
        if ($ballerinaStrand.resumeIndex > 0) {
            ballerina.bir.Call__init_Frame readFrame = (ballerina.bir.Call__init_Frame) $ballerinaStrand.frames[--$ballerinaStrand.resumeIndex];
            v1_$ballerinaTmpHolder = readFrame._1;
            $ballerinaSelf = readFrame.$_self;
            v1_$ballerinaTmpHolder = readFrame._2;
            $ballerinaInternalPause_2_$ballerinaStateHolder = readFrame.state;
        }
        switch ($ballerinaInternalPause_2_$ballerinaStateHolder) {
            case 0:;
            case 1:
                break;
            case 2:;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                ballerina.bir.Call__init_Frame writeFrame = new ballerina.bir.Call__init_Frame();
                writeFrame._1 = null;
                writeFrame.$_self = $ballerinaSelf;
                writeFrame._2 = v1_$ballerinaTmpHolder;
                writeFrame.state = $ballerinaInternalPause_2_$ballerinaStateHolder;
                // Post-increment stores the frame at the current index and then raises it,
                // mirroring the pre-decrement read, so the next call that sees resumeIndex > 0
                // pops this same frame.
                $ballerinaStrand.frames[$ballerinaStrand.resumeIndex++] = writeFrame;
                return;
        }
    }

    public $value$Call(BType type) {
        super(type);
        org.belmezo.jvm.scheduling.Strand $ballerinaStrand = new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(false));
        $init($ballerinaStrand, this);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand $ballerinaStrand,
            org.belmezo.jvm.values.MapValue $ballerinaSelf) {
        Call__init_($ballerinaStrand, $ballerinaSelf);
    }
}
