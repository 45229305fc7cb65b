/*
 * Sets up a map-backed reader state with two entries: "buf", an empty byte array, and "pos", a
 * long starting at 0. The constructor passes the type to the superclass and runs the init routine
 * on a new strand. The routine records empty channel details and throws a cancelled-future error
 * on cancellation. It may pop a frame to restore eight locals and a state. State 0 writes both
 * entries and falls into state 1, which returns. A state outside 0 to 5 pushes a frame holding the
 * locals.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$ByteArrayReader extends MapValueImpl implements MapValue {
    public static void ByteArrayReader__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // The check comes first, so neither "buf" nor "pos" is set on a cancelled strand.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue array1 = null;
        long number1 = 0L;
        MapValue map1 = null;
        String text1 = null;
        long number2 = 0L;
        MapValue map2 = null;
        String text2 = null;
        Object object1 = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            // Pops the top frame with a pre-decrement and casts it to this routine's frame type
            // before reading the locals back.
            ByteArrayReader__init_Frame frame = (ByteArrayReader__init_Frame) strand.frames[--strand.resumeIndex];
            Object result = frame._1;
            $_self = frame.$_self;
            array1 = frame._2;
            number1 = frame._3;
            map1 = frame._4;
            text1 = frame._5;
            number2 = frame._6;
            map2 = frame._7;
            text2 = frame._8;
            object1 = frame._9;
            state = frame.state;
        }
        Object result = null;
        switch (state) {
            case 0:
                {

                    Object buffer;
                    // The element type is byte. The same -1 is given both as the array type's size
                    // and as the initial size.
                    buffer = new ArrayValue(new BArrayType(BTypes.typeByte, -1), -1L);
                    MapUtils.handleMapStore($_self, "buf", buffer);
                    // The literal is a long, 0L, so "pos" starts as a long zero, not an int.
                    MapUtils.handleMapStore($_self, "pos", 0L);
                }
            // Reached by falling through from state 0 once both entries are stored, and it ends
            // the call.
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
                    ByteArrayReader__init_Frame frame = new ByteArrayReader__init_Frame();
                    frame._1 = result;
                    frame.$_self = $_self;
                    frame._2 = array1;
                    frame._3 = number1;
                    frame._4 = map1;
                    frame._5 = text1;
                    frame._6 = number2;
                    frame._7 = map2;
                    frame._8 = text2;
                    frame._9 = object1;
                    frame.state = state;
                    // The post-increment push pairs with the pre-decrement pop in the resume
                    // branch.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }

    public $value$ByteArrayReader(BType type) {
        super(type);
        // The strand is created per construction, so "buf" and "pos" are set before the
        // constructor returns.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        ByteArrayReader__init_(strand, value);
    }
}
