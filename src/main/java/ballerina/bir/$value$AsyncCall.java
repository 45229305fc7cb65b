/*
 * Initialises an async call map value by storing the boolean true under "isAsync". The static init
 * runs as a switch over a resume state on a Strand. When resumeIndex is positive it restores self,
 * its locals and the state from the top frame. The constructor calls it through $init on a new
 * strand.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$AsyncCall extends MapValueImpl implements MapValue {
    public static void AsyncCall__init_(Strand strand, MapValue $_self) {
        // The strand gets an empty ChannelDetails array before the cancel check, so this update
        // happens even when the strand is cancelled and init then throws.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean local3 = false;
        MapValue ref1 = null;
        String local1 = null;
        Object local2 = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            AsyncCall__init_Frame frame = (AsyncCall__init_Frame) strand.frames[--strand.resumeIndex];
            final Object returnValue = frame._1;
            $_self = frame.$_self;
            local3 = frame._2;
            ref1 = frame._3;
            local1 = frame._4;
            local2 = frame._5;
            state = frame.state;
        }

        final Object returnValue = null;

        switch (state) {
            case 0:
                // The flag is written through MapUtils.handleMapStore rather than a direct put, as
                // the other init methods here write their entries.
                MapUtils.handleMapStore($_self, "isAsync", true);

                local2 = null;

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

                // Case 4 is the only case that returns inside the switch and skips the trailing
                // exit.
                state = 5;
                return;

            case 5:
                break;

            default:
                // Unknown state: save the locals so the strand can resume here later
                AsyncCall__init_Frame frame = new AsyncCall__init_Frame();
                frame._1 = returnValue;
                frame.$_self = $_self;
                frame._2 = local3;
                frame._3 = ref1;
                frame._4 = local1;
                frame._5 = local2;
                frame.state = state;

                strand.frames[strand.resumeIndex++] = frame;

                return;
        }

        state = 5;
        return;
    }

    public $value$AsyncCall(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {

        AsyncCall__init_(strand, $_self);
    }
}
