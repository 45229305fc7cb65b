/*
 * Sets the default fields of a metadata record held as a map: name, endBBID and startBBID become
 * empty strings and insOffset becomes the long 0. The constructor creates a new strand and runs
 * $init, which forwards to VariableDclMeta__init_. That method clears the strand's channel
 * details, checks for cancellation, then performs the four stores before falling through to a
 * break. The same frame save and restore scheme as VariableDcl lets the locals and state survive a
 * suspension through the strand's frames array.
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

public class $value$VariableDclMeta extends MapValueImpl implements MapValue {
    public static void VariableDclMeta__init_(Strand $strand, MapValue $_self) {
        // Installs an empty channel-details array, since this initializer uses no worker channel.
        $strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws here, before any of the four defaults is stored.
        if($strand.cancel){ throw BallerinaErrors.createCancelledFutureError();}

        // These thirteen locals map to frame slots _2 to _14 in order; $localVar24 is the one long
        // and is saved into slot _11.
        String $localVar15 = null;
        MapValue $localVar16 = null;
        String $localVar17 = null;
        String $localVar18 = null;
        MapValue $localVar19 = null;
        String $localVar20 = null;
        String $localVar21 = null;
        MapValue $localVar22 = null;
        String $localVar23 = null;
        long $localVar24 = 0;
        MapValue $localVar25 = null;
        String $localVar26 = null;
        Object $localVar27 = null;
        int $state = 0;
        // Resuming a yielded strand: restore the saved locals and state
        if ($strand.resumeIndex > 0) {
            // Pops the newest frame by pre-decrementing resumeIndex, undoing the push done in the
            // default branch.
            VariableDclMeta__init_Frame $Frame = (VariableDclMeta__init_Frame) $strand.frames[--$strand.resumeIndex];
            Object $result = $Frame._1;
            $_self = $Frame.$_self;
            $localVar15 = $Frame._2;
            $localVar16 = $Frame._3;
            $localVar17 = $Frame._4;
            $localVar18 = $Frame._5;
            $localVar19 = $Frame._6;
            $localVar20 = $Frame._7;
            $localVar21 = $Frame._8;
            $localVar22 = $Frame._9;
            $localVar23 = $Frame._10;
            $localVar24 = $Frame._11;
            $localVar25 = $Frame._12;
            $localVar26 = $Frame._13;
            $localVar27 = $Frame._14;
            $state = $Frame.state;
        }
        Object $result = null;
        switch ($state) {
            case 0:
                {
                    // The three string fields start empty rather than absent, so later reads of
                    // these keys find a string.
                    MapUtils.handleMapStore($_self, "name", "");
                    MapUtils.handleMapStore($_self, "endBBID", "");
                    MapUtils.handleMapStore($_self, "startBBID", "");
                    // Stored as the long literal 0L, so the field holds a long value, not an int.
                    MapUtils.handleMapStore($_self, "insOffset", 0L);
                }
            // Case 0 falls into this break, which ends the switch after the stores.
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
            // For a state outside 0 to 5, the locals, $result, $_self and the state are saved into
            // a new frame and the method returns before any store.
            default:
                {
                    // Save the locals and state so the strand can resume here
                    VariableDclMeta__init_Frame $Frame = new VariableDclMeta__init_Frame();
                    $Frame._1 = $result;
                    $Frame.$_self = $_self;
                    $Frame._2 = $localVar15;
                    $Frame._3 = $localVar16;
                    $Frame._4 = $localVar17;
                    $Frame._5 = $localVar18;
                    $Frame._6 = $localVar19;
                    $Frame._7 = $localVar20;
                    $Frame._8 = $localVar21;
                    $Frame._9 = $localVar22;
                    $Frame._10 = $localVar23;
                    $Frame._11 = $localVar24;
                    $Frame._12 = $localVar25;
                    $Frame._13 = $localVar26;
                    $Frame._14 = $localVar27;
                    $Frame.state = $state;
                    // Post-increment push: the next call pops this frame and resumes at the saved
                    // state.
                    $strand.frames[$strand.resumeIndex++] = $Frame;
                    return;
                }
        }
    }

    /**
     * Fills the defaults straight away on a new strand backed by a scheduler built with false.
     */
    public $value$VariableDclMeta(BType type) {
        super(type);
		Strand $strand = new Strand(new Scheduler(false));
        $init($strand, this);
    }
    public static void $init(Strand strand, MapValue $value) {
        VariableDclMeta__init_(strand, $value);
    }

}
