/*
 * Map-backed value whose initializer stores "isStatic" = false into the map, run once by the
 * constructor on a fresh Strand. A restored frame supplies the state and locals; states 0–5
 * return, and any other state saves the locals back as a frame.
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

public class $value$Field extends MapValueImpl implements MapValue {

    public static void Field__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object $ret$ = null;
        // Unlike the other locals, the result slot here is a primitive boolean, so it restores
        // from and saves to a boolean frame slot.
        boolean $result$ = false;
        String $ret$0 = null;
        MapValue $ret$1 = null;
        Object $ret$2 = null;
        int strandState = 0;
        // restore locals when the strand resumes
        if (strand.resumeIndex > 0) {
            Field__init_Frame $frame = (Field__init_Frame) strand.frames[--strand.resumeIndex];
            strandState = $frame.state;
            $_self = $frame.$_self;
            $result$ = $frame._2;
            // Frame slot `_4` maps to `$ret$0` and `_3` to `$ret$1`; the save below uses the same
            // crossed mapping, so a save followed by a restore keeps each value in its own local.
            $ret$0 = $frame._4;
            $ret$1 = $frame._3;
            $ret$2 = $frame._5;
        }
        
        switch (strandState) {
            case 0:
                // Only case 0 writes; with no break it falls through to the shared return, so a
                // fresh object always starts with isStatic false.
                MapUtils.handleMapStore($_self, "isStatic", false);
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            return ;
            default:
                // save state so the strand can resume here
                Field__init_Frame $frame = new Field__init_Frame();
                $frame._1 = $ret$;
                $frame.$_self = $_self;
                $frame._2 = $result$;
                $frame._4 = $ret$0;
                $frame._3 = $ret$1;
                $frame._5 = $ret$2;
                $frame.state = strandState;
                strand.frames[strand.resumeIndex++] = $frame;
                return;
        }
    }

    public $value$Field(BType type) {
        super(type);
        // As with the other map values here, initialization uses a strand created just for this
        // object.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {
        $value$Field.Field__init_(strand, $_self);
    }
}
