package ballerina.system;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Detail extends MapValueImpl implements MapValue {

    /**
     * Detail's init has no work to do. States 0 to 5 return at once. A resumed frame only restores
     * self, the temporary and the state.
     */
    public static void Detail__init_(Strand strand9_5, MapValue self9_5) {

        strand9_5.updateChannelDetails(new ChannelDetails[] {});

        if (strand9_5.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object tmpVal9_5 = null;

        int state9_5 = 0;

        // A positive resumeIndex means the strand is resuming, so pop the frame saved for this
        // call.
        if (strand9_5.resumeIndex > 0) {
            Detail__init_Frame frame = ((Detail__init_Frame) strand9_5.frames[--strand9_5.resumeIndex]);
            self9_5 = frame.$_self;
            tmpVal9_5 = frame._2;

            state9_5 = frame.state;
        }

        Object result9_5 = null;

        while (true) {
            // Nothing to initialize; only an unknown state is saved back to the strand.
            switch (state9_5) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                break;
            }
            Detail__init_Frame frame = new Detail__init_Frame();
            frame._1 = result9_5;
            frame.$_self = self9_5;
            frame._2 = tmpVal9_5;
            frame.state = state9_5;
            // The push at resumeIndex++ mirrors the pop at --resumeIndex, so frames are restored
            // last-in, first-out.
            strand9_5.frames[strand9_5.resumeIndex++] = frame;
            return;
        }

    }

    public $value$Detail(BType mapType) {
        super(mapType);
        // Init runs on a new Strand with its own Scheduler(false), not on any caller's strand.
        Strand strand= new Strand(new Scheduler(false));
        $init(strand, this);
    }

    public static void $init(Strand strand, MapValue self9_5) {
        Detail__init_(strand, self9_5);
    }
}
