/*
 * Creates a map value for a function parameter record. Its initializer first runs the VariableDcl
 * initializer and then its own. The constructor passes a new strand to $init. $init applies
 * $value$VariableDcl.$init to the same map and strand, then calls FunctionParam__init_. That
 * method checks for cancellation, restores any pending frame, and dispatches on the state without
 * writing entries.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$FunctionParam extends MapValueImpl implements MapValue {

    public static void $init(Strand strand, MapValue value) {
        // The order matters here. The VariableDcl step runs on the same map before this type's own
        // initializer, so whatever it stores is already present when FunctionParam__init_ runs.
        $value$VariableDcl.$init(strand, value);
        FunctionParam__init_(strand, value);
    }
    public static void FunctionParam__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is detected before any frame is touched and raised as an error.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();

        }

        Object saved = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            // This pops the top frame, which must be a FunctionParam__init_Frame pushed earlier by
            // this method.
            FunctionParam__init_Frame frame = (FunctionParam__init_Frame) strand.frames[--strand.resumeIndex];
            Object pending = frame._1;
            $_self = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }

        Object pending = null;
        switch (state) {
        case 0: {
        }
        case 1: {
            break;
        }
        case 2: {
        }
        case 3: {
            break;
        }
        case 4: {
            break;
        }
        case 5:
            break;
        // Only states outside 0 to 5 land here. They save locals and the state, then return early.
        default: {
            // Save locals so the strand can resume here
            FunctionParam__init_Frame frame = new FunctionParam__init_Frame();
            frame._1 = pending;
            frame.$_self = $_self;
            frame._2 = saved;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
        }
    }
    public $value$FunctionParam(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }
}
