/*
 * Initializes a map-backed RequestError record with an empty errorMessage, using an initializer
 * that can resume on a strand. The constructor builds a Strand over a new Scheduler and calls
 * $init, which delegates to RequestError__init_. That method refuses a cancelled strand and
 * reloads self, locals and state from the top saved frame when resumeIndex is positive. It then
 * stores the default in state 0 and returns for every listed state.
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

public class $value$RequestError extends MapValueImpl implements MapValue {
    public $value$RequestError(BType type) {
        super(type);
        
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }
    
    public static void $init(Strand strand, MapValue self) {
        RequestError__init_(strand, self);
    }
    
    public static void RequestError__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{
            
        });
        
        // Because this check precedes the frame pop, a cancelled strand keeps any saved frame and
        // its resumeIndex unchanged.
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
            RequestError__init_Frame frame = (RequestError__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            _2 = frame._2;
            _3 = frame._3;
            _4 = frame._4;
            _5 = frame._5;
            
            state = frame.state;
        }
        
        switch (state) { 
        case 0: 
            // errorMessage starts as an empty string only on a fresh run; a frame restored at
            // state 1 or later returns without writing it.
            MapUtils.handleMapStore(self, "errorMessage", "");
            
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
            RequestError__init_Frame frame = new RequestError__init_Frame();
            
            frame._1 = _1;
            frame.$_self = self;
            frame._2 = _2;
            frame._3 = _3;
            frame._4 = _4;
            frame._5 = _5;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            
            return;
        }
        return;
        
    }
}
