/*
 * Builds an anonymous record value whose initializer sets the entries count and intervalInMillis
 * to 0L when it runs from the start. The initializer keeps seven local slots, which it restores
 * from a popped frame and writes back when it saves one, alongside self and the state. The
 * constructor passes a new strand, with its own scheduler, into $init, which forwards to the
 * initializer.
 */
package ballerina.transactions;

import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$_anonType_0 extends MapValueImpl implements MapValue {
    public static void $anonType$0__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
        if(strand.cancel){

            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        long savedLong1 = 0L;
        MapValue savedRecord1 = null;
        String savedString1 = null;
        long savedLong2 = 0L;
        MapValue savedRecord2 = null;
        String savedString2 = null;
        Object savedObject = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            $anonType$0__init_Frame frame
                = ($anonType$0__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            savedLong1 = frame._2;
            savedRecord1 = frame._3;
            savedString1 = frame._4;
            savedLong2 = frame._5;
            savedRecord2 = frame._6;
            savedString2 = frame._7;
            savedObject = frame._8;
            state = frame.state;
        }
        Object temp = null;
        switch (state) {
            case 0:
                // The two defaults are stored only in state 0; a resumed run with a later state
                // skips them and leaves whatever the map already holds.
                MapUtils.handleMapStore(self,"count",0L);
                MapUtils.handleMapStore(self,"intervalInMillis",0L);
                state = 0;
            case 1:
                state = 1;
                state = 4;
                break;
            case 2:
                state = 2;
            case 3:
                state = 3;
                state = 4;
                break;
            case 4:
                state = 4;
                break;
            case 5:
                break;
            // Reached only for a state outside 0 to 5; it saves the frame and returns without
            // setting state 5.
            default: {
                // Save the frame so the strand can resume here.
                $anonType$0__init_Frame frame = new $anonType$0__init_Frame();
                frame._1 = temp;
                frame.$_self = self;
                frame._2 = savedLong1;
                frame._3 = savedRecord1;
                frame._4 = savedString1;
                frame._5 = savedLong2;
                frame._6 = savedRecord2;
                frame._7 = savedString2;
                frame._8 = savedObject;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        state = 5;
    }
    public static void $init(Strand strand,  MapValue self) {

        $anonType$0__init_(strand, self);
    }
    public $value$_anonType_0(org.belmezo.jvm.types.BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }
}
