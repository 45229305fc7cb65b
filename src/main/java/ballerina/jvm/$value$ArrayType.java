/*
 * Map-backed value whose initializer stores the key "tag" with the string "ArrayType". The
 * constructor runs that initializer at once on a new Strand. The initializer can save its locals
 * to a frame on the strand and restore them later, but only a restored state outside 0–5 reaches
 * the save branch.
 */
package ballerina.jvm;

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

public class $value$ArrayType extends MapValueImpl implements MapValue {

    /**
     * Exits before touching the map if the strand was cancelled. `strandState` starts at 0 and is
     * never assigned inside the switch, so a fresh call always stores the tag and returns.
     */
    public static void ArrayType__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object $_ret = null;
        Object $result$ = null;
        String $ret$ = null;
        MapValue $ret$0 = null;
        String $ret$1 = null;
        Object $ret$2 = null;
        int strandState = 0;
        // restore locals when the strand resumes
        if (strand.resumeIndex > 0) {
            // Pre-decrementing `resumeIndex` reads the frame most recently pushed by the
            // post-increment save below, so the frames array works as a stack.
            ArrayType__init_Frame $frame = (ArrayType__init_Frame) strand.frames[--strand.resumeIndex];
            strandState = $frame.state;
            $_self = $frame.$_self;
            $result$ = $frame._2;
            $ret$ = $frame._3;
            $ret$0 = $frame._4;
            $ret$1 = $frame._5;
            $ret$2 = $frame._6;
        }
        
        switch (strandState) {
            case 0:
                Set<Object> ft = new LinkedHashSet<>();
                ft.add("ArrayType");
                // The value is cast against a finite type whose only member is "ArrayType", so the
                // check passes for this literal and the map ends up with tag = "ArrayType".
                MapUtils.handleMapStore($_self, "tag", TypeChecker.checkCast("ArrayType", new BFiniteType("$anonType$21", ft)));
            // Case 0 has no break, so after the store it falls into these cases and returns.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
    
            default:
                // save state so the strand can resume here
                ArrayType__init_Frame $frame = new ArrayType__init_Frame();
                $frame._1 = $_ret;
                $frame.$_self = $_self;
                $frame._2 = $result$;
                $frame._3 = $ret$;
                $frame._4 = $ret$0;
                $frame._5 = $ret$1;
                $frame._6 = $ret$2;
                $frame.state = strandState;
                strand.frames[strand.resumeIndex++] = $frame;
                return;
        }
    }

    public $value$ArrayType(BType type) {
        super(type);
        // Every construction runs the initializer on a fresh Strand and Scheduler of its own, not
        // on a caller's strand.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {
        $value$ArrayType.ArrayType__init_(strand, $_self);
    }
}
