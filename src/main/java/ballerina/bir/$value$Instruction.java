/*
 * Provides the init routine for an instruction record value, and that routine writes no fields:
 * state 0 only nulls a scratch local. The constructor calls `$init` on a new strand. The routine
 * restores a parked frame from the strand when `resumeIndex` is positive, and saves one in its
 * default branch.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Instruction extends MapValueImpl implements MapValue {
    public static void Instruction__init_(Strand ___strand, MapValue self) {
        ___strand.updateChannelDetails(new ChannelDetails[]{

                });

        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object ___tmp$_1 = null;
        Object ___tmp_1 = null;
        int ___state = 0;

        if (___strand.resumeIndex > 0) {
            Instruction__init_Frame ___frame = (Instruction__init_Frame) ___strand.frames[--___strand.resumeIndex];

            self = ___frame.$_self;
            ___tmp_1 = ___frame._2;
            ___state = ___frame.state;

        }

        // State 0 falls through into the case 1 to 5 group and breaks, so an ordinary call ends
        // without touching `self` or the strand's frames.
        switch (___state) {
            case 0: {
                ___tmp_1 = null;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // Reached only for a restored state outside 0 to 5. It pushes a frame holding `self`,
            // both scratch slots and the state, then bumps `resumeIndex`.
            default: {
                // Park the current locals on the strand so the call can be resumed later.
                Instruction__init_Frame ___frame = new Instruction__init_Frame();
                ___frame._1 = ___tmp$_1;
                ___frame.$_self = self;
                ___frame._2 = ___tmp_1;
                ___frame.state = ___state;
                ___strand.frames[___strand.resumeIndex++] = ___frame;
                return;
            }
        }
    }

    /**
     * `super(type)` sets the map's type, then init runs on a new strand with its own scheduler.
     */
    public $value$Instruction(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand ___strand, MapValue self) {
        Instruction__init_(___strand, self);
    }
}
