/*
 * Sets a map-backed value's "isInterface" and "isStatic" entries to false when the value is built.
 * The constructor runs Method__init_ on a fresh strand. That routine clears the strand's channel
 * details and throws if the strand is cancelled. It then either starts at state 0 or restores its
 * locals from a frame popped off strand.frames. State 0 writes both defaults, and any state
 * outside 0 to 5 saves the locals as a new frame and returns.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Method extends MapValueImpl implements MapValue {
    public static void Method__init_(Strand strand , MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Checked before any frame is popped or any entry is written, so a cancelled strand leaves
        // both the frame stack and the map untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isInterfaceFlag = false;
        MapValue isInterfaceMap = null;
        String isInterfaceKey = null;
        boolean isStaticFlag = false;
        MapValue isStaticMap = null;
        String isStaticKey = null;
        Object tmp = null;
        int id = 0;
        if (strand.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment in the default branch. A frame
            // pushed when resumeIndex is 0 lands at index 0 and leaves resumeIndex at 1; this pop
            // then reads index 0 and sets resumeIndex back to 0.
            Method__init_Frame f = (Method__init_Frame) strand.frames[--strand.resumeIndex];
            self = f.$_self;
            isInterfaceFlag = f._2;
            isInterfaceMap = f._3;
            isInterfaceKey = f._4;
            isStaticFlag = f._5;
            isStaticMap = f._6;
            isStaticKey = f._7;
            tmp = f._8;
            id = f.state;
        }
        Object result = null;
        // Resumable state machine; only state 0 has work left to do.
        switch (id) {
            case 0:
                // Both stores happen only in state 0, which then falls through into case 1's
                // break, so a resumed state from 1 to 5 never repeats them.
                MapUtils.handleMapStore(self, "isInterface", false);
                MapUtils.handleMapStore(self, "isStatic", false);
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                Method__init_Frame f = new Method__init_Frame();
                f._1 = result;
                f.$_self = self;
                f._2 = isInterfaceFlag;
                f._3 = isInterfaceMap;
                f._4 = isInterfaceKey;
                f._5 = isStaticFlag;
                f._6 = isStaticMap;
                f._7 = isStaticKey;
                f._8 = tmp;
                f.state = id;
                strand.frames[strand.resumeIndex++] = f;
                return;
        }
    }

    public $value$Method(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        Method__init_(strand, self);
    }
}
