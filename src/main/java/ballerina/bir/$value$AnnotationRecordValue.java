/*
 * Initialises a record annotation value by putting a new map under "annotValueMap". The map's
 * values are typed as the union of the literal, record and array annotation types. Unlike the
 * array-holding value classes, this union has three members and no nil. The init method is a
 * Strand-resumable state switch: a positive resumeIndex pops a saved frame and restores the locals
 * and state, and a state outside 0 to 5 pushes them back. The constructor invokes it via $init on
 * a strand it creates.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$AnnotationRecordValue extends MapValueImpl implements MapValue {
    public static void AnnotationRecordValue__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue ref1 = null;
        MapValue ref2 = null;
        String local1 = null;
        Object local2 = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            AnnotationRecordValue__init_Frame frame = (AnnotationRecordValue__init_Frame) strand.frames[--strand.resumeIndex];
            final Object returnValue = frame._1;
            $_self = frame.$_self;
            ref1 = frame._2;
            ref2 = frame._3;
            local1 = frame._4;
            local2 = frame._5;
            state = frame.state;
        }

        final Object returnValue = null;

        switch (state) {
            case 0:
                // The union is built from type fields of ___init and includes this record's own
                // type, so a map value may itself hold further annotation records.
                BType[] memberTypes = new BType[3];
                memberTypes[0] = ___init.$type$AnnotationLiteralValue;
                memberTypes[1] = ___init.$type$AnnotationRecordValue;
                memberTypes[2] = ___init.$type$AnnotationArrayValue;
                MapUtils.handleMapStore($_self, "annotValueMap", new MapValueImpl(new BMapType(new BUnionType(memberTypes))));

                local2 = null;

            case 1:
                state = 1;

                state = 4;
                break;

            case 2:
                state = 2;

            // Resuming at 2 runs into case 3; both paths set state 4 and break to the trailing
            // exit.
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

            // For example, a frame restored with state 7 matches no case, so the locals are
            // written into a fresh frame and pushed back at the current resumeIndex.
            default:
                // Unknown state: save the locals so the strand can resume here later
                AnnotationRecordValue__init_Frame frame = new AnnotationRecordValue__init_Frame();
                frame._1 = returnValue;
                frame.$_self = $_self;
                frame._2 = ref1;
                frame._3 = ref2;
                frame._4 = local1;
                frame._5 = local2;
                frame.state = state;

                strand.frames[strand.resumeIndex++] = frame;

                return;
        }

        state = 5;
        return;
    }

    public $value$AnnotationRecordValue(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {

        AnnotationRecordValue__init_(strand, $_self);
    }
}
