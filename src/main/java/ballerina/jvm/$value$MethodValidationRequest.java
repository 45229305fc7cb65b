/*
 * Gives a map-backed value a "restParamExist" entry of false when the value is constructed. The
 * init routine clears the strand's channel details and throws on a cancelled strand. When
 * resumeIndex is positive, it restores self and its locals from the top frame in strand.frames,
 * then dispatches on the saved state.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$MethodValidationRequest extends MapValueImpl implements MapValue {
    public static void MethodValidationRequest__init_(Strand strand , MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean flag = false;
        MapValue map = null;
        String key = null;
        Object tmp = null;
        int id = 0;
        if (strand.resumeIndex > 0) {
            MethodValidationRequest__init_Frame f = (MethodValidationRequest__init_Frame) strand.frames[--strand.resumeIndex];
            self = f.$_self;
            flag = f._2;
            map = f._3;
            key = f._4;
            tmp = f._5;
            id = f.state;
        }
        Object result = null;
        // Resumable state machine; only state 0 has work left to do.
        switch (id) {
            case 0:
                // Only state 0 writes the entry, then falls through into case 1's break; a
                // restored state from 1 to 5 returns without writing, so the store is not repeated
                // on resume.
                MapUtils.handleMapStore(self, "restParamExist", false);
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
                // Any state outside 0 to 5 is saved back together with self and every local.
                // resumeIndex is moved past the new frame so the next call pops this same frame.
                MethodValidationRequest__init_Frame f = new MethodValidationRequest__init_Frame();
                f._1 = result;
                f.$_self = self;
                f._2 = flag;
                f._3 = map;
                f._4 = key;
                f._5 = tmp;
                f.state = id;
                strand.frames[strand.resumeIndex++] = f;
                return;
        }
    }

    public $value$MethodValidationRequest(BType type) {
        super(type);
        // The constructor runs the init on its own new strand and scheduler, so the entry is
        // already present when construction finishes.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        MethodValidationRequest__init_(strand, self);
    }
}
