/*
 * Builds the runtime map value for a future-type record and sets its typeName field when
 * constructed. The constructor calls $init, which runs BFutureType__init_ on a new strand. That
 * method restores a saved frame if there is one and switches on the state. State 0 performs the
 * single store, and a state outside 0 to 5 saves the locals onto the strand and returns.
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

public class $value$BFutureType extends MapValueImpl implements MapValue {

    public static void BFutureType__init_(Strand strand, MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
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
            // Decrementing resumeIndex before indexing undoes the post-increment of the save, so
            // frames come off in last-in, first-out order.
            BFutureType__init_Frame $frame = (BFutureType__init_Frame) strand.frames[--strand.resumeIndex];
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
                    // The cast target is a finite type whose only value is "future", so typeName
                    // is checked against that single string.
                    String typeName = "future";
                    Set typeNames = new LinkedHashSet<>();
                    typeNames.add("future");
                    MapUtils.handleMapStore($self, "typeName",
                            TypeChecker.checkCast(typeName, new BFiniteType("$anonType$117", typeNames)));
                }
            // Case 0 falls through into this break; without the break, a run would go on into
            // cases 2 and 3.
            case 1:
                {
                    break;
                }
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
            // Only a restored state above 5 or below 0 reaches here; the frame stores four $result
            // locals plus $pending and $self.
            default:
                {
                    // save the locals so the strand can resume here later
                    BFutureType__init_Frame $frame = new BFutureType__init_Frame();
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

    public $value$BFutureType(BType type) {
        super(type);
        // Builds a new scheduler and strand for each value, so initialisation runs inside the
        // constructor call.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        BFutureType__init_(strand, self);
    }

}
