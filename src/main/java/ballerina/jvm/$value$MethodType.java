/*
 * Builds a map-backed value whose init routine writes nothing into the map. MethodType__init_
 * still clears the strand's channel details, throws if the strand is cancelled, and pops a saved
 * frame when resumeIndex is above zero. States 0 to 5 then end at once, and any other state is
 * pushed back onto strand.frames.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$MethodType extends MapValueImpl implements MapValue {
    public static void MethodType__init_(Strand strand , MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object tmp = null;
        int id = 0;
        if (strand.resumeIndex > 0) {
            MethodType__init_Frame f = (MethodType__init_Frame) strand.frames[--strand.resumeIndex];
            self = f.$_self;
            tmp = f._2;
            id = f.state;
        }
        Object result = null;
        // Resumable state machine; no state has work left to do.
        switch (id) {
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
            default:
                MethodType__init_Frame f = new MethodType__init_Frame();
                f._1 = result;
                f.$_self = self;
                f._2 = tmp;
                f.state = id;
                strand.frames[strand.resumeIndex++] = f;
                return;
        }
    }

    public $value$MethodType(BType type) {
        super(type);
        // The init runs before the constructor returns, on a strand made only for this call rather
        // than on any caller's strand.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        MethodType__init_(strand, self);
    }
}
