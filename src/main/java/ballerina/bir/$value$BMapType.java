/*
 * Builds the runtime map value for a map-type record and sets its typeName field when constructed.
 * The constructor passes the map to $init, which runs BMapType__init_ on a new strand. That method
 * restores any saved frame, then switches on the state. State 0 does the store, and a state
 * outside 0 to 5 pushes its locals back and returns.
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

public class $value$BMapType extends MapValueImpl implements MapValue {

    public static void BMapType__init_(Strand strand, MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            // A cancelled strand throws before the state is read, so nothing is restored or
            // stored.
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        String $result$0 = null;
        MapValue $result$1 = null;
        String $result$2 = null;
        Object $result$3 = null;
        int $state$ = 0;
        // restore the locals of a suspended run
        if (strand.resumeIndex > 0) {
            // Pops the frame that the default branch pushed; its state field decides which case
            // runs next.
            BMapType__init_Frame $frame = (BMapType__init_Frame) strand.frames[--strand.resumeIndex];
            Object $discarded = $frame._1;
            $self = $frame.$_self;
            $result = $frame._2;
            $result$0 = $frame._3;
            $result$1 = $frame._4;
            $result$2 = $frame._5;
            $result$3 = $frame._6;
            $state$ = $frame.state;
        }
        Object $pending = null;
        switch ($state$) {
            case 0:
                {
                    // The value "map" is cast to a finite type holding only that string, so
                    // typeName can take no other value here.
                    String typeName = "map";
                    Set typeNames = new LinkedHashSet<>();
                    typeNames.add("map");
                    MapUtils.handleMapStore($self, "typeName",
                            TypeChecker.checkCast(typeName, new BFiniteType("$anonType$109", typeNames)));
                }
            // Reached by falling through from case 0; the break here stops the run before case 2.
            case 1:
                {
                    break;
                }
            // Case 2 has no break and runs on into case 3, which ends the switch.
            case 2:
                {
                }
            case 3:
                {
                    break;
                }
            case 4:
                {
                    break;
                }
            case 5:
                break;
            // Saves $pending, which is always null here, along with $self, $result to $result$3
            // and the state.
            default:
                {
                    // save the locals so the strand can resume here later
                    BMapType__init_Frame $frame = new BMapType__init_Frame();
                    $frame._1 = $pending;
                    $frame.$_self = $self;
                    $frame._2 = $result;
                    $frame._3 = $result$0;
                    $frame._4 = $result$1;
                    $frame._5 = $result$2;
                    $frame._6 = $result$3;
                    $frame.state = $state$;
                    strand.frames[strand.resumeIndex++] = $frame;
                    return;
                }
        }
    }

    public $value$BMapType(BType type) {
        super(type);
        // A fresh scheduler and strand per construction keep this value's frame stack separate
        // from any other.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        BMapType__init_(strand, self);
    }

}
