/*
 * Defines a map-backed record value whose constructor initializes it through $init on a new Strand
 * created with its own Scheduler. $init forwards to Terminator__init_, which follows the same
 * resumable pattern as the other methods. It takes a frame from strand.frames when resumeIndex is
 * above zero, switches on state and saves a frame only when the switch is left by break.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Terminator extends MapValueImpl implements MapValue {
    
    public static void Terminator__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $_t0 = null;
        Object $_t2 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Terminator__init_Frame callee = (Terminator__init_Frame) strand.frames[--strand.resumeIndex];
            $_self = callee.$_self;
            $_t2 = callee._2;
            state = callee.state;
        }
        // A fresh call starts at state 0, and every state from 0 to 5 returns straight away, so no
        // initialization work is done.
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
        Terminator__init_Frame callee = new Terminator__init_Frame();
        callee._1 = $_t0;
        callee.$_self = $_self;
        callee._2 = $_t2;
        callee.state = state;
        strand.frames[strand.resumeIndex++] = callee;
    }
    
    public $value$Terminator(BType type) {
        super(type);
        // Initialization uses a new strand, so it cannot pick up frames left on a caller's strand.
        $value$Terminator.$init(new Strand(new Scheduler(false)), $value$Terminator.this);
    }
    
    public static void $init(Strand __strand, MapValue $return$value) {
        $value$Terminator.Terminator__init_(__strand, $return$value);
    }
    
}
