/*
 * Gives a map-backed RegistrationResponse record its default fields by running a resumable
 * initializer on a strand. $init forwards to RegistrationResponse__init_, which throws on a
 * cancelled strand and otherwise restores self, locals and state from the top frame when
 * resumeIndex is above zero. State 0 writes transactionId and a new coordinatorProtocols array and
 * falls into case 1. States 1 to 5 return, and any other state pushes a frame first.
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

public class $value$RegistrationResponse extends MapValueImpl implements MapValue {
    public $value$RegistrationResponse(BType type) {
        super(type);
        
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }
    
    public static void $init(Strand strand, MapValue self) {
        RegistrationResponse__init_(strand, self);
    }
    
    public static void RegistrationResponse__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{
            
        });
        
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        String _2 = null;
        MapValue _3 = null;
        String _4 = null;
        ArrayValue _5 = null;
        long _6 = 0L;
        MapValue _7 = null;
        String _8 = null;
        Object _9 = null;
        
        Object _1 = null;
        
        int state = 0;
        // resumeIndex above 0 marks a saved frame; restoring copies self, _2 through _9 and state,
        // while _1 keeps its null.
        if (strand.resumeIndex > 0) {
            RegistrationResponse__init_Frame frame = (RegistrationResponse__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            _2 = frame._2;
            _3 = frame._3;
            _4 = frame._4;
            _5 = frame._5;
            _6 = frame._6;
            _7 = frame._7;
            _8 = frame._8;
            _9 = frame._9;
            
            state = frame.state;
        }
        
        switch (state) { 
        case 0: 
            // transactionId starts empty, then coordinatorProtocols gets a new ArrayValue whose
            // element type is read from ___init.$type$RemoteProtocol, so each fresh run builds its
            // own array.
            MapUtils.handleMapStore(self, "transactionId", "");
            // unsealed array of RemoteProtocol
            MapUtils.handleMapStore(self, "coordinatorProtocols",
                    new ArrayValue(new BArrayType(___init.$type$RemoteProtocol, -1), -1L));
        // Reached by fall-through after the case 0 stores, this sets state to 1 and breaks, so a
        // fresh run ends right after the defaults.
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
            RegistrationResponse__init_Frame frame = new RegistrationResponse__init_Frame();
            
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
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            
            return;
        }
        return;
        
    }
}
