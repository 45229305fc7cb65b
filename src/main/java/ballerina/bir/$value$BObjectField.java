/*
 * Builds the runtime map value for an object-field record; its initialiser writes no fields. The
 * constructor calls $init, which runs BObjectField__init_ on a new strand. That method can still
 * restore and save a frame holding $self, $result and the state.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$BObjectField extends MapValueImpl implements MapValue {

    public static void BObjectField__init_(Strand strand, MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state$ = 0;
        // restore the locals of a suspended run
        if (strand.resumeIndex > 0) {
            BObjectField__init_Frame $frame = (BObjectField__init_Frame) strand.frames[--strand.resumeIndex];
            Object $discarded = $frame._1;
            // Only $self, $result and the state are carried in the frame, because this initialiser
            // has just one result local.
            $self = $frame.$_self;
            $result = $frame._2;
            $state$ = $frame.state;
        }
        Object $pending = null;
        switch ($state$) {
            // State 0 has an empty body and falls into case 1's break, so a fresh run changes
            // nothing in the map.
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
            // Reached only when a restored state lies outside 0 to 5; the state is saved unchanged
            // and the method returns.
            default:
                {
                    // save the locals so the strand can resume here later
                    BObjectField__init_Frame $frame = new BObjectField__init_Frame();
                    $frame._1 = $pending;
                    $frame.$_self = $self;
                    $frame._2 = $result;
                    $frame.state = $state$;
                    strand.frames[strand.resumeIndex++] = $frame;
                    return;
                }
        }
    }

    public $value$BObjectField(BType type) {
        super(type);
        // The strand created here is used only for this one initialiser call.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        BObjectField__init_(strand, self);
    }

}
