/*
 * Builds the runtime map value for a finite-type record and sets its defaults when constructed.
 * The constructor calls $init, which runs BFiniteType__init_ on a new strand. That method pops a
 * saved frame if the strand holds one, then switches on the state. State 0 stores typeName and
 * name, and a state outside 0 to 5 pushes the locals as a new frame and returns.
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

public class $value$BFiniteType extends MapValueImpl implements MapValue {

    public static void BFiniteType__init_(Strand strand, MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // This check happens before any locals are set, so a cancelled strand leaves the map
        // untouched.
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
        Object $result$6 = null;
        int $state$ = 0;
        // restore the locals of a suspended run
        if (strand.resumeIndex > 0) {
            // The frame fields mirror the save in the default branch: _1 holds $pending, _2 to _9
            // hold $result to $result$6, and state picks the case to resume at.
            BFiniteType__init_Frame $frame = (BFiniteType__init_Frame) strand.frames[--strand.resumeIndex];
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
            $state$ = $frame.state;
        }
        Object $pending = null;
        switch ($state$) {
            case 0:
                {
                    // typeName must be the string "finite"; the cast checks it against a finite
                    // type built from a set holding just that string.
                    String typeName = "finite";
                    Set typeNames = new LinkedHashSet<>();
                    typeNames.add("finite");
                    MapUtils.handleMapStore($self, "typeName",
                            TypeChecker.checkCast(typeName, new BFiniteType("$anonType$118", typeNames)));
                    // name is filled with a fresh record value typed by the descriptor in ___init.
                    MapUtils.handleMapStore($self, "name", new $value$Name(___init.$type$Name));
                }
            // Case 0 falls through into this case, whose break ends a fresh run.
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
            // Stores the state as it is, so a later resume returns to this same branch.
            default:
                {
                    // save the locals so the strand can resume here later
                    BFiniteType__init_Frame $frame = new BFiniteType__init_Frame();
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
                    $frame.state = $state$;
                    strand.frames[strand.resumeIndex++] = $frame;
                    return;
                }
        }
    }

    public $value$BFiniteType(BType type) {
        super(type);
        // Each constructed value gets its own strand, so no other construction shares its frame
        // stack.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        BFiniteType__init_(strand, self);
    }

}
