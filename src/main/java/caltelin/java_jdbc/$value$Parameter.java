/*
 * Builds a map-backed record whose constructor immediately runs Parameter__init_ on a fresh strand
 * to fill in its defaults. The init stores value as null and direction as the string IN, checked
 * against a one-member finite type. The init keeps the frame save and restore steps, but only a
 * restored state outside 0 to 5 reaches the save path.
 */
package caltelin.java_jdbc;

import java.util.LinkedHashSet;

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

public class $value$Parameter extends MapValueImpl implements MapValue
{

public static void Parameter__init_ (Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if(strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object slot2 = null;
        Object slot3 = null;
        MapValue slot4 = null;
        String slot5 = null;
        Object slot6 = null;
        Object slot7 = null;
        String slot8 = null;
        MapValue slot9 = null;
        String slot10 = null;
        Object slot11 = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            Parameter__init_Frame frame = (Parameter__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            slot2 = frame._2;
            slot3 = frame._3;
            slot4 = frame._4;
            slot5 = frame._5;
            slot6 = frame._6;
            slot7 = frame._7;
            slot8 = frame._8;
            slot9 = frame._9;
            slot10 = frame._10;
            slot11 = frame._11;
            state = frame.state;
        }
        Object slot1 = null;
switch (state) {
                case 0:
    // The defaults are written only in state 0, so a resume in any later state leaves the map's
    // existing entries untouched.
    MapUtils.handleMapStore(self, "value", null);
    // checkCast validates IN against a finite type whose only member is IN before storing it, so
    // the stored direction always belongs to that type.
    MapUtils.handleMapStore(self, "direction", TypeChecker.checkCast("IN", new BFiniteType("$anonType$44", new LinkedHashSet<Object>(1) {{add("IN");}})));
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    break;
                // Only a state outside 0 to 5 reaches here; it saves every slot, including slot1,
                // which is never restored at the top.
                default: {
                    Parameter__init_Frame frame = new Parameter__init_Frame();
                    frame._1 = slot1;
                    frame.$_self = self;
                    frame._2 = slot2;
                    frame._3 = slot3;
                    frame._4 = slot4;
                    frame._5 = slot5;
                    frame._6 = slot6;
                    frame._7 = slot7;
                    frame._8 = slot8;
                    frame._9 = slot9;
                    frame._10 = slot10;
                    frame._11 = slot11;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
}
}

 public $value$Parameter (BType type) {
super (type);

        // Builds its own Strand on a new Scheduler created with false, so constructing a Parameter
        // needs no strand from the caller.
        $init(new Strand(new Scheduler(false)),this);
}
/**
 * Being static, it fills the same defaults into any MapValue passed with a strand.
 */
public static void $init(Strand s , MapValue m) {

Parameter__init_(s, m);

}
}
