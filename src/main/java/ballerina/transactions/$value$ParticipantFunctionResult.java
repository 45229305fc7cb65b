/*
 * Gives a map-backed record its starting contents through an initializer that can pause and resume
 * on a strand. The constructor hands the new map to $init, which forwards to
 * ParticipantFunctionResult__init_. That method checks for cancellation, restores saved locals and
 * a state from the strand's frame stack when resumeIndex is positive, and then branches on that
 * state. Its starting state stores no fields, so a fresh run just moves to state 1 and returns.
 */
package ballerina.transactions;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$ParticipantFunctionResult extends MapValueImpl implements MapValue {
    public $value$ParticipantFunctionResult(BType type) {
        super(type);
        
        // Each construction makes its own Strand over a new Scheduler and runs the initializer on
        // it before the constructor returns.
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }
    
    public static void $init(Strand strand, MapValue self) {
        ParticipantFunctionResult__init_(strand, self);
    }
    
    public static void ParticipantFunctionResult__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{
            
        });
        
        // Checked first, so a cancelled strand throws before any frame is popped or any local is
        // set.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object _1 = null;
        
        Object _2 = null;
        
        int state = 0;
        if (strand.resumeIndex > 0) {
            ParticipantFunctionResult__init_Frame frame = (ParticipantFunctionResult__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            _2 = frame._2;
            
            state = frame.state;
        }
        
        switch (state) { 
        case 0: 
            
        case 1: 
            state = 1;
            break;
        case 2: 
            state = 2;
            
        case 3: 
            state = 3;
            break;
        case 4: 
            state = 4;
            break;
        case 5: 
            break;
        default: 
            // unknown state: push the frame back so the strand can resume here
            ParticipantFunctionResult__init_Frame frame = new ParticipantFunctionResult__init_Frame();
            
            frame._1 = _1;
            frame.$_self = self;
            frame._2 = _2;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            
            return;
        }
        return;
        
    }
}
