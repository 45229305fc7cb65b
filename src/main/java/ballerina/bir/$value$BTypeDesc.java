/*
 * Sets up a map-backed value whose "typeName" entry holds the string "typedesc". The constructor
 * passes the type to the superclass and then runs the init routine on a strand it creates itself.
 * The routine records empty channel details and stops with a cancelled-future error if the strand
 * is cancelled. Otherwise it starts at state 0, or at the state restored from a frame popped off
 * the strand. State 0 stores the field and falls into state 1, which leaves the switch. A state
 * outside 0 to 5 pushes a frame instead, so the call can resume later.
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

public class $value$BTypeDesc extends MapValueImpl implements MapValue {
    public static void BTypeDesc__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // The check comes before any store, so a cancelled strand leaves the map untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object object1 = null;
        String text1 = null;
        MapValue map1 = null;
        String text2 = null;
        Object object2 = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            // Decrementing first pops the most recently pushed frame. The cast expects that frame
            // to have been pushed by this routine's default branch.
            BTypeDesc__init_Frame frame = (BTypeDesc__init_Frame) strand.frames[--strand.resumeIndex];
            Object result = frame._1;
            $_self = frame.$_self;
            object1 = frame._2;
            text1 = frame._3;
            map1 = frame._4;
            text2 = frame._5;
            object2 = frame._6;
            state = frame.state;
        }
        Object result = null;
        switch (state) {
            case 0:
                {
                    String typeName = "typedesc";
                    Set<Object> members = new LinkedHashSet<>();
                    members.add("typedesc");
                    // checkCast tests the string against a finite type whose only member is
                    // "typedesc", so the entry stored must match that one-member type.
                    MapUtils.handleMapStore($_self, "typeName",
                            TypeChecker.checkCast(typeName, new BFiniteType("$anonType$119", members)));
                }
            // State 0 has no break, so a fresh call runs the store once, lands here and returns.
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
            default:
                {
                    // save the frame so the strand can resume here later
                    BTypeDesc__init_Frame frame = new BTypeDesc__init_Frame();
                    frame._1 = result;
                    frame.$_self = $_self;
                    frame._2 = object1;
                    frame._3 = text1;
                    frame._4 = map1;
                    frame._5 = text2;
                    frame._6 = object2;
                    frame.state = state;
                    // Incrementing after the write pushes onto the current top, the mirror of the
                    // pop in the resume branch.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }

    public $value$BTypeDesc(BType type) {
        super(type);
        // The strand is built here for this call alone, so the state 0 store is done before the
        // constructor returns.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        BTypeDesc__init_(strand, value);
    }
}
