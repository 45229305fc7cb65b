/*
 * Initialises an array type descriptor map by setting its "typeName" entry to the string "array",
 * cast to a finite type whose only member is "array". The init method follows the resumable Strand
 * pattern. It restores saved locals and state from strand.frames when resumeIndex is positive,
 * dispatches on state, and pushes a new frame for states it does not recognise. The constructor
 * runs it via $init on a newly made strand.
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

public class $value$BArrayType extends MapValueImpl implements MapValue {
    public static void BArrayType__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object objectRef = null;
        String nameRef = null;
        MapValue ref1 = null;
        String local1 = null;
        Object local2 = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            BArrayType__init_Frame frame = (BArrayType__init_Frame) strand.frames[--strand.resumeIndex];
            final Object returnValue = frame._1;
            $_self = frame.$_self;
            objectRef = frame._2;
            nameRef = frame._3;
            ref1 = frame._4;
            local1 = frame._5;
            local2 = frame._6;
            state = frame.state;
        }

        final Object returnValue = null;

        switch (state) {
            case 0:
                String typeNameStr = "array";
                // The set passed to BFiniteType holds the single allowed value, and LinkedHashSet
                // keeps insertion order.
                Set set = new LinkedHashSet<>();
                set.add("array");
                // The stored value is the result of TypeChecker.checkCast applied to "array" and a
                // finite type named $anonType$111, built just above from a set containing "array".
                MapUtils.handleMapStore($_self, "typeName", TypeChecker.checkCast(typeNameStr,
                                                                                  new BFiniteType("$anonType$111", set)));
                local2 = null;

            case 1:
                state = 1;

                state = 4;
                break;

            case 2:
                state = 2;

            case 3:
                state = 3;

                state = 4;
                break;

            // Resuming with state 4 returns at once, skipping the trailing assignment. Any other
            // resumed state from 0 to 5 ends through the shared exit after the switch.
            case 4:
                state = 4;

                state = 5;
                return;

            case 5:
                break;

            default:
                // Unknown state: save the locals so the strand can resume here later
                BArrayType__init_Frame frame = new BArrayType__init_Frame();
                frame._1 = returnValue;
                frame.$_self = $_self;
                frame._2 = objectRef;
                frame._3 = nameRef;
                frame._4 = ref1;
                frame._5 = local1;
                frame._6 = local2;
                frame.state = state;

                strand.frames[strand.resumeIndex++] = frame;

                return;
        }

        state = 5;
        return;
    }

    public $value$BArrayType(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {

        BArrayType__init_(strand, $_self);
    }
}
