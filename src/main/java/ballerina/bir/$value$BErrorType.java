/*
 * Builds the runtime map value for an error-type record and fills in its default fields at
 * construction. The constructor hands the new map to $init, which runs BErrorType__init_ on a
 * newly created strand. That method first restores any frame saved on the strand. It then switches
 * on a state number: state 0 writes typeName, moduleId and name into the map, and a state outside
 * 0 to 5 pushes the locals back onto the strand's frame stack and returns.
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

public class $value$BErrorType extends MapValueImpl implements MapValue {

    public static void BErrorType__init_(Strand strand, MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops here with an error, before any field of $self has been written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        String $result$0 = null;
        MapValue $result$1 = null;
        String $result$2 = null;
        MapValue $result$3 = null;
        MapValue $result$4 = null;
        String $result$5 = null;
        MapValue $result$6 = null;
        MapValue $result$7 = null;
        String $result$8 = null;
        Object $result$9 = null;
        // Execution starts at state 0, and the state changes only if a saved frame is restored
        // below.
        int $state$ = 0;
        // restore the locals of a suspended run
        if (strand.resumeIndex > 0) {
            // Pops the top frame. resumeIndex is decremented first, so it lands on the slot that
            // the default branch filled with a post-increment. Locals come back in the same order
            // they were saved: _2 to _12 hold $result to $result$9.
            BErrorType__init_Frame $frame = (BErrorType__init_Frame) strand.frames[--strand.resumeIndex];
            Object $discarded = $frame._1;
            $self = $frame.$_self;
            $result = $frame._2;
            $result$0 = $frame._3;
            $result$1 = $frame._4;
            $result$2 = $frame._5;
            $result$3 = $frame._6;
            $result$4 = $frame._7;
            $result$5 = $frame._8;
            $result$6 = $frame._9;
            $result$7 = $frame._10;
            $result$8 = $frame._11;
            $result$9 = $frame._12;
            $state$ = $frame.state;
        }
        Object $pending = null;
        switch ($state$) {
            case 0:
                {
                    // The string is cast to a finite type whose value set holds only "error", so
                    // typeName is checked against that one-member set.
                    String typeName = "error";
                    Set typeNames = new LinkedHashSet<>();
                    typeNames.add("error");
                    MapUtils.handleMapStore($self, "typeName",
                            TypeChecker.checkCast(typeName, new BFiniteType("$anonType$113", typeNames)));
                    // moduleId and name each get a nested record value, built from a type
                    // descriptor held in ___init.
                    MapUtils.handleMapStore($self, "moduleId", new $value$ModuleID(___init.$type$ModuleID));
                    MapUtils.handleMapStore($self, "name", new $value$Name(___init.$type$Name));
                }
            // Case 0 has no break and falls into this case, so a fresh run ends here after its
            // three stores.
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
            // Reached only when a restored state lies outside 0 to 5. $pending is still null when
            // it is saved.
            default:
                {
                    // save the locals so the strand can resume here later
                    BErrorType__init_Frame $frame = new BErrorType__init_Frame();
                    $frame._1 = $pending;
                    $frame.$_self = $self;
                    $frame._2 = $result;
                    $frame._3 = $result$0;
                    $frame._4 = $result$1;
                    $frame._5 = $result$2;
                    $frame._6 = $result$3;
                    $frame._7 = $result$4;
                    $frame._8 = $result$5;
                    $frame._9 = $result$6;
                    $frame._10 = $result$7;
                    $frame._11 = $result$8;
                    $frame._12 = $result$9;
                    $frame.state = $state$;
                    strand.frames[strand.resumeIndex++] = $frame;
                    return;
                }
        }
    }

    public $value$BErrorType(BType type) {
        super(type);
        // Runs the field initialiser on a strand and scheduler made just for this call; the strand
        // is not kept once the constructor returns.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        BErrorType__init_(strand, self);
    }

}
