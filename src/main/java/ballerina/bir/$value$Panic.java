package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Value of the BIR {@code Panic} record type.
 */
public class $value$Panic extends MapValueImpl implements MapValue {
    /**
     * Initializes the default field values of a {@code Panic} record.
     */
    public static void Panic__init_(Strand strand, MapValue self) {
        // No worker channels are used, so an empty channel list is set; a cancelled strand fails
        // before self is touched.
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object obj = null;
        // Restore the locals of a suspended invocation from the strand's frame stack
        if (strand.resumeIndex > 0) {
            Panic__init_Frame frame = (Panic__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            obj = frame._2;
            state = frame.state;
        }
        Object frameObj = null;
        // Panic has no defaults to store, so states 0 to 5 only break; any other state saves self,
        // obj and the state as a frame.
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: save the locals so the invocation can be resumed later
                Panic__init_Frame frame = new Panic__init_Frame();
                frame._1 = frameObj;
                frame.$_self = self;
                frame._2 = obj;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    /**
     * Create a new {@code Panic} record value.
     */
    public $value$Panic(BType type) {
        super(type);
        // Runs the empty initializer on a new Strand with its own Scheduler.
        $value$Panic.$init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue bself) {
        $value$Panic.Panic__init_(strand, bself);
    }
}
