/*
 * Fills a map-backed TransactionContext record with its five default fields through a resumable
 * initializer on a strand. The constructor runs $init on a new Strand, and $init forwards to
 * TransactionContext__init_. That method throws on cancellation, restores self, sixteen locals and
 * the state from a saved frame when resumeIndex is positive, and then switches on state. Only
 * state 0 writes fields. Unlisted states push a frame and return.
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

public class $value$TransactionContext extends MapValueImpl implements MapValue {
    public $value$TransactionContext(BType type) {
        super(type);
        
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }
    
    public static void $init(Strand strand, MapValue self) {
        TransactionContext__init_(strand, self);
    }
    
    public static void TransactionContext__init_(Strand strand, MapValue self) {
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
        String _8 = null;
        MapValue _9 = null;
        String _10 = null;
        String _11 = null;
        MapValue _12 = null;
        String _13 = null;
        String _14 = null;
        MapValue _15 = null;
        String _16 = null;
        Object _17 = null;
        
        Object _1 = null;
        
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The top frame is popped by pre-decrementing resumeIndex and must be a
            // TransactionContext__init_Frame, or the cast throws ClassCastException.
            TransactionContext__init_Frame frame = (TransactionContext__init_Frame) strand.frames[--strand.resumeIndex];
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
            _13 = frame._13;
            _14 = frame._14;
            _15 = frame._15;
            _16 = frame._16;
            _17 = frame._17;
            
            state = frame.state;
        }
        
        switch (state) { 
        case 0: 
            // contextVersion is the one field given a non-empty default, 1.0; transactionId,
            // transactionBlockId, coordinationType and registerAtURL follow as empty strings.
            MapUtils.handleMapStore(self, "contextVersion", "1.0");
            MapUtils.handleMapStore(self, "transactionId", "");
            MapUtils.handleMapStore(self, "transactionBlockId", "");
            MapUtils.handleMapStore(self, "coordinationType", "");
            MapUtils.handleMapStore(self, "registerAtURL", "");
            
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
        // State 5 breaks without assigning state, and state 4 reassigns its own value, so both
        // return with their state as it was.
        case 5: 
            break;
        default: 
            // unknown state: push the frame back so the strand can resume here
            TransactionContext__init_Frame frame = new TransactionContext__init_Frame();
            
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
            frame._13 = _13;
            frame._14 = _14;
            frame._15 = _15;
            frame._16 = _16;
            frame._17 = _17;
            frame.state = state;
            // The pushed frame keeps the unlisted state, so for example a state of 9 popped on the
            // next call lands in this branch again and is pushed back.
            strand.frames[strand.resumeIndex++] = frame;
            
            return;
        }
        return;
        
    }
}
