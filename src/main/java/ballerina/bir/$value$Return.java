/*
 * Defines a map-backed record value whose constructor runs an initializer that does no work. The
 * constructor hands the new map to $init on a fresh Strand with its own Scheduler, and $init
 * forwards to Return__init_. That method restores a frame when strand.resumeIndex is above zero,
 * switches on state and pushes a frame only if the switch is left by break.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Return extends MapValueImpl implements MapValue {
    
    public static void Return__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $_t0 = null;
        Object $_t2 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Return__init_Frame callee = (Return__init_Frame) strand.frames[--strand.resumeIndex];
            $_self = callee.$_self;
            $_t2 = callee._2;
            state = callee.state;
        }
        // Every state from 0 to 5 returns at once, so a fresh call, starting at 0, does nothing.
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                break;
        }
        Return__init_Frame callee = new Return__init_Frame();
        callee._1 = $_t0;
        callee.$_self = $_self;
        callee._2 = $_t2;
        callee.state = state;
        strand.frames[strand.resumeIndex++] = callee;
    }
    
    public $value$Return(BType type) {
        super(type);
        // Initialization runs on a new strand, not on a caller's, so it shares no frames with one.
        $value$Return.$init(new Strand(new Scheduler(false)), $value$Return.this);
    }
    
    public static void $init(Strand __strand, MapValue $return$value) {
        $value$Return.Return__init_(__strand, $return$value);
    }
    
}
