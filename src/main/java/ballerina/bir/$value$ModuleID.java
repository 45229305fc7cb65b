/*
 * Initialises a module identifier record: the init routine stores empty strings in `org`, `name`,
 * `modVersion` and `sourceFilename`, and false in `isUnnamed`. The constructor runs `$init` on a
 * new strand. The routine follows the resumable pattern of its sibling records: it pops a parked
 * frame when `resumeIndex` is positive, switches on the state, and pushes a frame from its default
 * branch.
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

public class $value$ModuleID extends MapValueImpl implements MapValue {
    /**
     * The cancellation check runs before the switch, so a cancelled strand gets an error before
     * any of the five fields is stored.
     */
    public static void ModuleID__init_(Strand ___strand, MapValue self) {
        ___strand.updateChannelDetails(new ChannelDetails[]{

                });

        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Locals 2 to 17 are typed to match the frame fields but are never assigned in the shown
        // body. They exist only to be copied between the frame and the method.
        String ___local_2 = null;
        MapValue ___local_3 = null;
        String ___local_4 = null;
        String ___local_5 = null;
        MapValue ___local_6 = null;
        String ___local_7 = null;
        String ___local_8 = null;
        MapValue ___local_9 = null;
        String ___local_10 = null;
        boolean ___local_11 = false;
        MapValue ___local_12 = null;
        String ___local_13 = null;
        String ___local_14 = null;
        MapValue ___local_15 = null;
        String ___local_16 = null;
        Object ___local_17 = null;
        Object ___tmp$_1 = null;
        int ___state = 0;

        // Pops the topmost parked frame. With `resumeIndex` 2, `frames[1]` is read and the index
        // becomes 1.
        if (___strand.resumeIndex > 0) {
            ModuleID__init_Frame ___frame = (ModuleID__init_Frame) ___strand.frames[--___strand.resumeIndex];

            self = ___frame.$_self;
            ___local_2 = ___frame._2;
            ___local_3 = ___frame._3;
            ___local_4 = ___frame._4;
            ___local_5 = ___frame._5;
            ___local_6 = ___frame._6;
            ___local_7 = ___frame._7;
            ___local_8 = ___frame._8;
            ___local_9 = ___frame._9;
            ___local_10 = ___frame._10;
            ___local_11 = ___frame._11;
            ___local_12 = ___frame._12;
            ___local_13 = ___frame._13;
            ___local_14 = ___frame._14;
            ___local_15 = ___frame._15;
            ___local_16 = ___frame._16;
            ___local_17 = ___frame._17;
            ___state = ___frame.state;

        }

        // State 0 stores the defaults and then falls through to the case 1 to 5 break, so a normal
        // call returns without parking a frame.
        switch (___state) {
            case 0: {
                // Fields are written in this fixed order. If a store throws, the fields before it
                // stay written and the later ones stay unset.
                MapUtils.handleMapStore(self, "org", "");
                MapUtils.handleMapStore(self, "name", "");
                MapUtils.handleMapStore(self, "modVersion", "");
                MapUtils.handleMapStore(self, "isUnnamed", false);
                MapUtils.handleMapStore(self, "sourceFilename", "");
                ___tmp$_1 = null;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // Only a restored state outside 0 to 5 lands here. Every local restored above is saved
            // back under the same frame field, so a new local needs changes in both blocks.
            default: {
                // Park the current locals on the strand so the call can be resumed later.
                ModuleID__init_Frame ___frame = new ModuleID__init_Frame();
                ___frame._1 = ___tmp$_1;
                ___frame.$_self = self;
                ___frame._2 = ___local_2;
                ___frame._3 = ___local_3;
                ___frame._4 = ___local_4;
                ___frame._5 = ___local_5;
                ___frame._6 = ___local_6;
                ___frame._7 = ___local_7;
                ___frame._8 = ___local_8;
                ___frame._9 = ___local_9;
                ___frame._10 = ___local_10;
                ___frame._11 = ___local_11;
                ___frame._12 = ___local_12;
                ___frame._13 = ___local_13;
                ___frame._14 = ___local_14;
                ___frame._15 = ___local_15;
                ___frame._16 = ___local_16;
                ___frame._17 = ___local_17;
                ___frame.state = ___state;
                ___strand.frames[___strand.resumeIndex++] = ___frame;
                return;
            }
        }
    }

    /**
     * `super(type)` sets the map's type before init writes the five defaults. Init runs on a new
     * strand with its own scheduler.
     */
    public $value$ModuleID(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    /**
     * Lets a caller run init on a strand it already holds, such as one with a parked frame.
     */
    public static void $init(Strand ___strand, MapValue self) {
        ModuleID__init_(___strand, self);
    }
}
