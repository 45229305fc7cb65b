/*
 * Builds a map value that describes a stream type and sets only its typeName entry during
 * construction. The constructor calls $init on a new strand, and $init forwards to
 * BStreamType__init_. That method raises a cancelled-future error if the strand is cancelled and
 * pops a saved frame when resumeIndex is positive. On state 0 it stores the string stream after
 * checking it against a finite type that contains only that string. States 1 to 5 store nothing,
 * and any other restored state saves the locals and returns.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$BStreamType extends MapValueImpl implements MapValue {

    public static void BStreamType__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These slots are assigned only from a restored frame and exist so that the save branch
        // can write the same values back.
        Object slot2 = null;
        String slot3 = null;
        MapValue slot4 = null;
        String slot5 = null;
        Object slot6 = null;
        int state = 0;
        // resuming a yielded strand: restore the saved locals
        if (strand.resumeIndex > 0) {
            // The pre-decrement undoes the post-increment in the default branch, so frames are
            // taken in last-in, first-out order.
            BStreamType__init_Frame frame = (BStreamType__init_Frame) strand.frames[--strand.resumeIndex];
            $_self = frame.$_self;
            slot2 = frame._2;
            slot3 = frame._3;
            slot4 = frame._4;
            slot5 = frame._5;
            slot6 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // The finite type built from a single-member set admits only the string stream,
                // and that string is the value checked and stored.
                Object typeName = "stream";
                Set<Object> typeName_member = new LinkedHashSet<>();
                typeName_member.add(typeName);
                BType typeName_BFiniteType = new BFiniteType("$anonType$110", typeName_member);
                MapUtils.handleMapStore($_self, "typeName", TypeChecker.checkCast(typeName, typeName_BFiniteType));
            }
            // Case 0 falls through to this shared break. States 1 to 5 leave the map untouched.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // any other state: save the locals so the strand can resume here
                BStreamType__init_Frame frame = new BStreamType__init_Frame();
                frame._1 = null;
                frame.$_self = $_self;
                frame._2 = slot2;
                frame._3 = slot3;
                frame._4 = slot4;
                frame._5 = slot5;
                frame._6 = slot6;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    public $value$BStreamType(BType streamType) {
        super(streamType);

        // The initializer runs on a strand and scheduler created just for this instance.
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }

    public static void $init(Strand strand, MapValue $_self) {
        BStreamType__init_(strand, $_self);
    }

}
