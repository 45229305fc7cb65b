/*
 * Initializes a map-backed RemoteProtocol record, storing empty name and url fields through an
 * initializer that can resume on a strand. The constructor runs $init on its own Strand, and $init
 * delegates to RemoteProtocol__init_. That method throws on cancellation and pops a saved frame
 * when resumeIndex is positive. It then switches on state: only state 0 stores fields. States 1 to
 * 5 return, and anything else saves its frame and returns.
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

public class $value$RemoteProtocol extends MapValueImpl implements MapValue {
    public $value$RemoteProtocol(BType type) {
        super(type);
        
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }
    
    public static void $init(Strand strand, MapValue self) {
        RemoteProtocol__init_(strand, self);
    }
    
    public static void RemoteProtocol__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{
            
        });
        
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        String _2 = null;
        MapValue _3 = null;
        String _4 = null;
        String _5 = null;
        MapValue _6 = null;
        String _7 = null;
        Object _8 = null;
        
        Object _1 = null;
        
        int state = 0;
        if (strand.resumeIndex > 0) {
            RemoteProtocol__init_Frame frame = (RemoteProtocol__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            _2 = frame._2;
            _3 = frame._3;
            _4 = frame._4;
            _5 = frame._5;
            _6 = frame._6;
            _7 = frame._7;
            _8 = frame._8;
            
            state = frame.state;
        }
        
        switch (state) { 
        case 0: 
            // name and url both default to empty strings, stored in that order before the
            // fall-through into case 1.
            MapUtils.handleMapStore(self, "name", "");
            MapUtils.handleMapStore(self, "url", "");
            
        case 1: 
            state = 1;
            break;
        case 2: 
            state = 2;
            
        // Reached directly for state 3 or by fall-through from state 2; either way the run ends
        // with state 3 and returns.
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
            RemoteProtocol__init_Frame frame = new RemoteProtocol__init_Frame();
            
            frame._1 = _1;
            frame.$_self = self;
            frame._2 = _2;
            frame._3 = _3;
            frame._4 = _4;
            frame._5 = _5;
            frame._6 = _6;
            frame._7 = _7;
            frame._8 = _8;
            frame.state = state;
            // Pushing raises resumeIndex by one, matching the pre-decrement in the resume branch,
            // so push and pop stay balanced.
            strand.frames[strand.resumeIndex++] = frame;
            
            return;
        }
        return;
        
    }
}
