/*
 * Defines a map-backed record value whose constructor passes itself to $init on a new Strand built
 * with its own Scheduler. $init forwards to Self__init_, which keeps the resumable shape of the
 * other methods: pop a frame when strand.resumeIndex is above zero, switch on state, and push a
 * frame only if the switch ends by break.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Self extends MapValueImpl implements MapValue {
    
    public static void Self__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $_t0 = null;
        Object $_t2 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Self__init_Frame callee = (Self__init_Frame) strand.frames[--strand.resumeIndex];
            $_self = callee.$_self;
            $_t2 = callee._2;
            state = callee.state;
        }
        // States 0 to 5 all return immediately, so the initializer does nothing on a fresh call.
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
        Self__init_Frame callee = new Self__init_Frame();
        callee._1 = $_t0;
        callee.$_self = $_self;
        callee._2 = $_t2;
        callee.state = state;
        strand.frames[strand.resumeIndex++] = callee;
    }
    
    public $value$Self(BType type) {
        super(type);
        // The map value is initialized on its own new strand rather than on one passed in.
        $value$Self.$init(new Strand(new Scheduler(false)), $value$Self.this);
    }
    
    public static void $init(Strand __strand, MapValue $return$value) {
        $value$Self.Self__init_(__strand, $return$value);
    }
    
}
