/*
 * Creates a map value for a record type and sets its two boolean entries when it is first
 * initialized. The constructor gives $init a new strand, and $init calls FieldAccess__init_. That
 * method checks for cancellation, restores six temporaries and the state from a saved frame if one
 * is pending, and then dispatches on the state. Only state 0 writes false under
 * "optionalFieldAccess" and "fillingRead".
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$FieldAccess extends MapValueImpl implements MapValue {

    public static void $init(Strand strand, MapValue value) {
        FieldAccess__init_(strand, value);
    }
    public static void FieldAccess__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws here, before any local is restored or any entry is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();

        }

        boolean tempBoolean1 = false;
        MapValue tempMap1 = null;
        String tempString1 = null;
        boolean tempBoolean2 = false;
        MapValue tempMap2 = null;
        String tempString2 = null;
        Object saved = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            // The restore reads fields _2 to _8 in the same order the default branch writes them.
            // If you add or reorder a local, change both lists together.
            FieldAccess__init_Frame frame = (FieldAccess__init_Frame) strand.frames[--strand.resumeIndex];
            Object pending = frame._1;
            $_self = frame.$_self;
            tempBoolean1 = frame._2;
            tempMap1 = frame._3;
            tempString1 = frame._4;
            tempBoolean2 = frame._5;
            tempMap2 = frame._6;
            tempString2 = frame._7;
            saved = frame._8;
            state = frame.state;
        }

        Object pending = null;
        switch (state) {
        case 0: {
            // These stores run only at state 0. For example, a frame restored with state 1 skips
            // straight to the break, so neither entry is written again on resume.
            MapUtils.handleMapStore($_self, "optionalFieldAccess", false);
            MapUtils.handleMapStore($_self, "fillingRead", false);
        }
        case 1: {
            break;
        }
        case 2: {
        }
        case 3: {
            break;
        }
        case 4: {
            break;
        }
        case 5:
            break;
        // Reached only for states outside 0 to 5. It copies every local into a new frame and
        // pushes it for a later resume.
        default: {
            // Save locals so the strand can resume here
            FieldAccess__init_Frame frame = new FieldAccess__init_Frame();
            frame._1 = pending;
            frame.$_self = $_self;
            frame._2 = tempBoolean1;
            frame._3 = tempMap1;
            frame._4 = tempString1;
            frame._5 = tempBoolean2;
            frame._6 = tempMap2;
            frame._7 = tempString2;
            frame._8 = saved;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
        }
    }
    public $value$FieldAccess(BType type) {
        super(type);
        // Construction runs the initializer at once, so a new instance already holds both false
        // entries.
        $init(new Strand(new Scheduler(false)), this);
    }
}
