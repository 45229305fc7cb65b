/*
 * Gives the literal annotation value a map-backed class whose init stores no entries, because case
 * 0 is empty and falls straight into case 1. The init still follows the resumable Strand protocol
 * of the other value classes here. When resumeIndex is positive it restores a frame holding self,
 * one extra local and the state, and it saves such a frame for unknown states.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$AnnotationLiteralValue extends MapValueImpl implements MapValue {
    public static void AnnotationLiteralValue__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object local2 = null;

        // Only state 4 returns from inside the switch. States 0 to 3 and 5 all reach the trailing
        // assignment and return after the switch.
        int state = 0;

        if (strand.resumeIndex > 0) {
            AnnotationLiteralValue__init_Frame frame = (AnnotationLiteralValue__init_Frame) strand.frames[--strand.resumeIndex];
            final Object returnValue = frame._1;
            $_self = frame.$_self;
            local2 = frame._2;
            state = frame.state;
        }

        final Object returnValue = null;

        switch (state) {
            case 0:

            case 1:
                state = 1;

                state = 4;
                break;

            case 2:
                state = 2;

            case 3:
                state = 3;

                state = 4;
                break;

            case 4:
                state = 4;

                state = 5;
                return;

            case 5:
                break;

            default:
                // Unknown state: save the locals so the strand can resume here later
                AnnotationLiteralValue__init_Frame frame = new AnnotationLiteralValue__init_Frame();
                frame._1 = returnValue;
                frame.$_self = $_self;
                frame._2 = local2;
                frame.state = state;

                strand.frames[strand.resumeIndex++] = frame;

                return;
        }

        state = 5;
        return;
    }

    /**
     * Constructing the value runs init at once on its own new Strand and Scheduler, passing this
     * as $_self, so no caller has to invoke $init separately.
     */
    public $value$AnnotationLiteralValue(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {

        AnnotationLiteralValue__init_(strand, $_self);
    }
}
