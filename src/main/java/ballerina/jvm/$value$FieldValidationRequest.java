/*
 * Map-backed value whose initializer writes nothing: it checks for cancellation, restores state
 * from a frame when resuming, and returns for states 0–5. The constructor runs this initializer on
 * a fresh Strand, so a new object holds only what the MapValueImpl constructor set up for the
 * given type.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$FieldValidationRequest extends MapValueImpl implements MapValue {

    public static void FieldValidationRequest__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        // `$ret$` is saved to frame slot `_1` but never restored, so after a resume it is always
        // null.
        Object $ret$ = null;
        Object $ret$0 = null;
        int strandState = 0;
        // restore locals when the strand resumes
        if (strand.resumeIndex > 0) {
            FieldValidationRequest__init_Frame $frame = (FieldValidationRequest__init_Frame) strand.frames[--strand.resumeIndex];
            strandState = $frame.state;
            $_self = $frame.$_self;
            $ret$0 = $frame._2;
        }
        
        // Cases 0–5 all return at once; the frame save is reached only for a restored state
        // outside that range.
        switch (strandState) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                // save state so the strand can resume here
                FieldValidationRequest__init_Frame $frame = new FieldValidationRequest__init_Frame();
                $frame._1 = $ret$;
                $frame.$_self = $_self;
                $frame._2 = $ret$0;
                $frame.state = strandState;
                strand.frames[strand.resumeIndex++] = $frame;
                return;
        }
    }

    public $value$FieldValidationRequest(BType type) {
        super(type);
        // The initializer runs on a new Strand and Scheduler rather than a caller's strand.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {
        $value$FieldValidationRequest.FieldValidationRequest__init_(strand, $_self);
    }
}
