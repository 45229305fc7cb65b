/*
 * Defines a map value whose constructor runs a resumable initializer on a newly created strand.
 * The initializer follows the strand protocol: it records channel details, throws if the strand is
 * cancelled, pops a saved frame when resumeIndex is positive, then dispatches on the state. States
 * 0 through 5 return with nothing done. Any other state pushes a frame carrying self and the
 * result back onto the strand.
 */
package ballerina.lang_table;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$_anonType_14 extends MapValueImpl implements MapValue{

    @SuppressWarnings("all")
    public static void $anonType$14__init_(Strand $strand , MapValue $self ) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        // resume from a frame saved on the strand
        if ($strand.resumeIndex > 0) {
            // Decrementing resumeIndex first pops the most recently pushed frame, whose self and
            // result then replace the arguments.
            $anonType$14__init_Frame $frame = ($anonType$14__init_Frame) $strand.frames[--$strand.resumeIndex];
            $self  = $frame.$_self;
            $result = $frame._2;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // the initializer has no work to do in any known state
                return;
            default:
                {
                    // unknown state: put the frame back onto the strand
                    $anonType$14__init_Frame $frame = new $anonType$14__init_Frame();
                    $frame._1 = null;
                    $frame.$_self  = $self;
                    $frame._2 = $result;
                    $frame.state = $state;
                    $strand.frames[$strand.resumeIndex++] = $frame;
                    return;
                }
        }
    }

    public $value$_anonType_14(BType type) {
        super(type);
        // A fresh Scheduler and Strand are built here, so no caller strand is involved; with
        // resumeIndex at zero the state is 0 and the call returns at once.
        $init(new Strand(new Scheduler(false)), this);
    }

    @SuppressWarnings("all")
    public static void $init(Strand $strand , MapValue $self ) {
        $anonType$14__init_($strand, $self);
    }

}
