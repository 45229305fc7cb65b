/*
 * Initialises a map-backed annotation value by storing a new array under "annotValueArray". The
 * array's element type is a union of the literal, record and array annotation types and nil. The
 * init method is a resumable state machine over a Strand: it restores locals from the strand's
 * frames stack when resumeIndex is positive, then runs the state switch. For a state outside 0 to
 * 5 it pushes a frame back onto that stack. The constructor drives it through $init on a newly
 * made strand.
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

public class $value$AnnotationArrayValue extends MapValueImpl implements MapValue {
    public static void AnnotationArrayValue__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue arrayRef = null;
        long local3 = 0;
        MapValue mapRef = null;
        String local1 = null;
        Object local2 = null;
        int state = 0;

        // Resuming pops the most recent frame by pre-decrementing resumeIndex, then reloads every
        // local and the state, so execution continues at the saved case instead of case 0.
        if (strand.resumeIndex > 0) {
            AnnotationArrayValue__init_Frame frame = (AnnotationArrayValue__init_Frame) strand.frames[--strand.resumeIndex];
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
                long size = -1;
                BType[] memberTypes = new BType[4];
                memberTypes[0] = ___init.$type$AnnotationLiteralValue;
                memberTypes[1] = ___init.$type$AnnotationRecordValue;
                memberTypes[2] = ___init.$type$AnnotationArrayValue;
                memberTypes[3] = BTypes.typeNull;
                MapUtils.handleMapStore($_self, "annotValueArray", new ArrayValue(new BArrayType(new BUnionType(memberTypes),
                                                                                                 -1), size));

                local2 = null;

            // A fresh run falls through from case 0 into case 1, which sets state 4 and breaks. A
            // start at 0 therefore does one store and then leaves through the trailing state = 5
            // return.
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

            case 4:
                state = 4;

                state = 5;
                return;

            case 5:
                break;

            default:
                // Unknown state: save the locals so the strand can resume here later
                AnnotationArrayValue__init_Frame frame = new AnnotationArrayValue__init_Frame();
                frame._1 = returnValue;
                frame.$_self = $_self;
                frame._2 = arrayRef;
                frame._3 = local3;
                frame._4 = mapRef;
                frame._5 = local1;
                frame._6 = local2;
                frame.state = state;

                // The post-increment here pairs with the pre-decrement on resume, so frames works
                // as a stack indexed by resumeIndex.
                strand.frames[strand.resumeIndex++] = frame;

                return;
        }

        state = 5;
        return;
    }

    public $value$AnnotationArrayValue(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {

        AnnotationArrayValue__init_(strand, $_self);
    }
}
