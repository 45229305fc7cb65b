/*
 * Initialises an annotation attachment map by putting a new array under "annotValues". The array
 * is typed as an array of the union of the literal, record and array annotation types plus nil,
 * built from the type fields of ___init. The logic lives in the static
 * AnnotationAttachment__init_, written as a state machine that can be re-entered on a Strand.
 * Saved locals come back from strand.frames when resumeIndex is above zero, and an unrecognised
 * state saves them back. Construction calls $init, which forwards to that method on a strand it
 * creates.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$AnnotationAttachment extends MapValueImpl implements MapValue {
    public static void AnnotationAttachment__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws before any locals are set up or any map entry is written, so a
        // cancelled init leaves the value without its "annotValues" entry.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue arrayRef = null;
        long local3 = 0;
        MapValue mapRef = null;
        String local1 = null;
        Object local2 = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            AnnotationAttachment__init_Frame frame = (AnnotationAttachment__init_Frame) strand.frames[--strand.resumeIndex];
            final Object returnValue = frame._1;
            $_self = frame.$_self;
            arrayRef = frame._2;
            local3 = frame._3;
            mapRef = frame._4;
            local1 = frame._5;
            local2 = frame._6;
            state = frame.state;
        }

        final Object returnValue = null;

        switch (state) {
            case 0:
                // The same -1 is passed as both the BArrayType size argument and the ArrayValue
                // size argument.
                long size = -1;
                BType[] memberTypes = new BType[4];
                memberTypes[0] = ___init.$type$AnnotationLiteralValue;
                memberTypes[1] = ___init.$type$AnnotationRecordValue;
                memberTypes[2] = ___init.$type$AnnotationArrayValue;
                memberTypes[3] = BTypes.typeNull;
                MapUtils.handleMapStore($_self, "annotValues", new ArrayValue(new BArrayType(new BUnionType(memberTypes),
                                                                                             -1), size));

                local2 = null;

            case 1:
                state = 1;

                state = 4;
                break;

            case 2:
                state = 2;

            case 3:
                state = 3;

                // Entering at state 2 or 3 also ends here: case 2 falls into case 3, both set
                // state 4 and break to the shared exit after the switch.
                state = 4;
                break;

            case 4:
                state = 4;

                state = 5;
                return;

            case 5:
                break;

            default:
                // Unknown state: save the locals so the strand can resume here later
                AnnotationAttachment__init_Frame frame = new AnnotationAttachment__init_Frame();
                frame._1 = returnValue;
                frame.$_self = $_self;
                frame._2 = arrayRef;
                frame._3 = local3;
                frame._4 = mapRef;
                frame._5 = local1;
                frame._6 = local2;
                frame.state = state;

                strand.frames[strand.resumeIndex++] = frame;

                return;
        }

        state = 5;
        return;
    }

    public $value$AnnotationAttachment(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {

        AnnotationAttachment__init_(strand, $_self);
    }
}
