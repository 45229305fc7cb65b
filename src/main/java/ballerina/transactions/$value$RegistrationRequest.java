/*
 * Builds the starting contents of a map-backed RegistrationRequest record through a resumable
 * initializer on a strand. The constructor creates a Strand over a new Scheduler and calls $init,
 * which forwards to RegistrationRequest__init_. That method checks cancellation and restores a
 * saved frame when resumeIndex is positive. A fresh run in state 0 stores two empty-string
 * identifiers and a new protocol array, then falls through and returns at state 1.
 */
package ballerina.transactions;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$RegistrationRequest extends MapValueImpl implements MapValue {
    public $value$RegistrationRequest(BType type) {
        super(type);
        
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }
    
    public static void $init(Strand strand, MapValue self) {
        RegistrationRequest__init_(strand, self);
    }
    
    public static void RegistrationRequest__init_(Strand strand, MapValue self) {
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
        ArrayValue _8 = null;
        long _9 = 0L;
        MapValue _10 = null;
        String _11 = null;
        Object _12 = null;
        
        Object _1 = null;
        
        int state = 0;
        if (strand.resumeIndex > 0) {
            RegistrationRequest__init_Frame frame = (RegistrationRequest__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            _2 = frame._2;
            _3 = frame._3;
            _4 = frame._4;
            _5 = frame._5;
            _6 = frame._6;
            _7 = frame._7;
            _8 = frame._8;
            _9 = frame._9;
            _10 = frame._10;
            _11 = frame._11;
            _12 = frame._12;
            
            state = frame.state;
        }
        
        switch (state) { 
        case 0: 
            // transactionId and participantId start as empty strings, and participantProtocols
            // gets an ArrayValue typed by ___init.$type$RemoteProtocol; a new array is built on
            // each fresh run, so two newly built records do not share one list.
            MapUtils.handleMapStore(self, "transactionId", "");
            MapUtils.handleMapStore(self, "participantId", "");
            // unsealed array of RemoteProtocol
            MapUtils.handleMapStore(self, "participantProtocols",
                    new ArrayValue(new BArrayType(___init.$type$RemoteProtocol, -1), -1L));
            
        // The case 0 stores fall through to here, so a fresh run ends at state 1; a frame restored
        // with state 1 skips all three stores.
        case 1: 
            state = 1;
            break;
        // State 2 has no break and falls into case 3, so both 2 and 3 leave the switch with state
        // 3.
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
            RegistrationRequest__init_Frame frame = new RegistrationRequest__init_Frame();
            
            frame._1 = _1;
            frame.$_self = self;
            frame._2 = _2;
            frame._3 = _3;
            frame._4 = _4;
            frame._5 = _5;
            frame._6 = _6;
            frame._7 = _7;
            frame._8 = _8;
            frame._9 = _9;
            frame._10 = _10;
            frame._11 = _11;
            frame._12 = _12;
            frame.state = state;
            // The saved frame sits on top of the stack, so the next call on this strand pops it
            // first through the resume branch.
            strand.frames[strand.resumeIndex++] = frame;
            
            return;
        }
        return;
        
    }
}
