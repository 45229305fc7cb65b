/*
 * Sets up a map-backed PrepareResponse record by running a resumable initializer on a strand
 * created for it. $init only forwards to PrepareResponse__init_, which checks cancellation and, if
 * resumeIndex is positive, pops the top frame to get back self, its locals and its state. State 0
 * stores the single default field, and every listed state from 0 to 5 then returns normally. Any
 * other state saves a frame before returning.
 */
package ballerina.transactions;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$PrepareResponse extends MapValueImpl implements MapValue {
    public $value$PrepareResponse(BType type) {
        super(type);
        
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }
    
    public static void $init(Strand strand, MapValue self) {
        PrepareResponse__init_(strand, self);
    }
    
    public static void PrepareResponse__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{
            
        });
        
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        String _2 = null;
        MapValue _3 = null;
        String _4 = null;
        Object _5 = null;
        
        Object _1 = null;
        
        int state = 0;
        if (strand.resumeIndex > 0) {
            PrepareResponse__init_Frame frame = (PrepareResponse__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            _2 = frame._2;
            _3 = frame._3;
            _4 = frame._4;
            _5 = frame._5;
            
            state = frame.state;
        }
        
        switch (state) { 
        case 0: 
            // message starts as an empty string; with no break here it falls into case 1, which
            // sets state to 1 and leaves the switch.
            MapUtils.handleMapStore(self, "message", "");
            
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
            PrepareResponse__init_Frame frame = new PrepareResponse__init_Frame();
            
            frame._1 = _1;
            frame.$_self = self;
            frame._2 = _2;
            frame._3 = _3;
            frame._4 = _4;
            frame._5 = _5;
            frame.state = state;
            // Post-increment pushes this frame at the current top; a later call pops it in the
            // resume branch and gets the same state back, so a state of 7, for example, reaches
            // this default branch again and is pushed again.
            strand.frames[strand.resumeIndex++] = frame;
            
            return;
        }
        return;
        
    }
}
