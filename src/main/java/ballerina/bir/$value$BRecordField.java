/*
 * Builds a map value for a record field; its initializer writes no entries. The constructor runs
 * $init on a new strand, and $init forwards to BRecordField__init_. That method checks for
 * cancellation and may pop a saved frame. For every state from 0 to 5 it simply returns, so the
 * map keeps whatever the superclass constructor set up. Only a restored state outside that range
 * pushes a frame back onto the strand.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$BRecordField extends MapValueImpl implements MapValue {

    public static void BRecordField__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object slot2 = null;
        int state = 0;
        // resuming a yielded strand: restore the saved locals
        if (strand.resumeIndex > 0) {
            BRecordField__init_Frame frame = (BRecordField__init_Frame) strand.frames[--strand.resumeIndex];
            $_self = frame.$_self;
            slot2 = frame._2;
            state = frame.state;
        }
        switch (state) {
            // Every state from 0 to 5 breaks at once, because this type has no default entries to
            // store.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // any other state: save the locals so the strand can resume here
                BRecordField__init_Frame frame = new BRecordField__init_Frame();
                frame._1 = null;
                frame.$_self = $_self;
                frame._2 = slot2;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    /**
     * The initializer runs inside the constructor on a strand of its own, so callers receive a
     * value that has already been through initialization.
     */
    public $value$BRecordField(BType type) {
        super(type);

        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }

    public static void $init(Strand strand, MapValue $_self) {
        BRecordField__init_(strand, $_self);
    }

}
