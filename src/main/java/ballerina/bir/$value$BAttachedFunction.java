/*
 * Initialises an attached-function map value by storing under "name" a new $value$Name built with
 * the Name type from ___init. The entry is constructed inline, so each attached function gets its
 * own $value$Name object at init time. The init method is a resumable state machine over a Strand,
 * with frame save and restore around a switch on state. The constructor starts it via $init on a
 * new strand.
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

public class $value$BAttachedFunction extends MapValueImpl implements MapValue {
    public static void BAttachedFunction__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue ref1 = null;
        MapValue ref2 = null;
        String local1 = null;
        Object local2 = null;
        int state = 0;

        // A positive resumeIndex means a suspended run is pending: the top frame is popped, and
        // its state picks the case to continue from.
        if (strand.resumeIndex > 0) {
            BAttachedFunction__init_Frame frame = (BAttachedFunction__init_Frame) strand.frames[--strand.resumeIndex];
            final Object returnValue = frame._1;
            $_self = frame.$_self;
            ref1 = frame._2;
            ref2 = frame._3;
            local1 = frame._4;
            local2 = frame._5;
            state = frame.state;
        }

        final Object returnValue = null;

        switch (state) {
            case 0:
                // A new Name value is made on every init call, so two attached-function values do
                // not share one Name instance when they are created.
                MapUtils.handleMapStore($_self, "name", new $value$Name(___init.$type$Name));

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

                state = 5;
                return;

            case 5:
                break;

            default:
                // Unknown state: save the locals so the strand can resume here later
                BAttachedFunction__init_Frame frame = new BAttachedFunction__init_Frame();
                frame._1 = returnValue;
                frame.$_self = $_self;
                frame._2 = ref1;
                frame._3 = ref2;
                frame._4 = local1;
                frame._5 = local2;
                frame.state = state;

                strand.frames[strand.resumeIndex++] = frame;

                return;
        }

        state = 5;
        return;
    }

    /**
     * The constructor passes the received type to MapValueImpl first, so the map is typed before
     * init writes into it.
     */
    public $value$BAttachedFunction(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {

        BAttachedFunction__init_(strand, $_self);
    }
}
