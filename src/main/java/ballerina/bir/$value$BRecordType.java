/*
 * Builds a map value that describes a record type and stores its default entries during
 * construction. The constructor passes the new value to $init on a new strand, and $init forwards
 * to BRecordType__init_. That method throws if the strand is cancelled. When resumeIndex is
 * positive, it restores its locals and state from a frame popped off strand.frames. On state 0 it
 * writes typeName, moduleId, name and fields. States 1 to 5 write nothing. Any other restored
 * state pushes a new frame and returns.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$BRecordType extends MapValueImpl implements MapValue {

    public static void BRecordType__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Slots 2 to 16 are set only from a restored frame, and the save branch writes them back
        // unchanged.
        Object slot2 = null;
        String slot3 = null;
        MapValue slot4 = null;
        String slot5 = null;
        MapValue slot6 = null;
        MapValue slot7 = null;
        String slot8 = null;
        MapValue slot9 = null;
        MapValue slot10 = null;
        String slot11 = null;
        ArrayValue slot12 = null;
        long slot13 = 0L;
        MapValue slot14 = null;
        String slot15 = null;
        Object slot16 = null;
        int state = 0;
        // resuming a yielded strand: restore the saved locals
        if (strand.resumeIndex > 0) {
            // Frames form a stack indexed by resumeIndex. This pop pairs with the push in the
            // default branch, and the cast requires that this method pushed the top frame.
            BRecordType__init_Frame frame = (BRecordType__init_Frame) strand.frames[--strand.resumeIndex];
            $_self = frame.$_self;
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
            slot12 = frame._12;
            slot13 = frame._13;
            slot14 = frame._14;
            slot15 = frame._15;
            slot16 = frame._16;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // The finite type holds only the string record, so the checked cast admits only
                // the value being stored under typeName.
                Object typeName = "record";
                Set<Object> typeName_member = new LinkedHashSet<>();
                typeName_member.add(typeName);
                BType typeName_BFiniteType = new BFiniteType("$anonType$108", typeName_member);
                MapUtils.handleMapStore($_self, "typeName", TypeChecker.checkCast(typeName, typeName_BFiniteType));

                // The nested moduleId and name maps are built from the type descriptors held by
                // ___init.
                MapValue moduleId = new $value$ModuleID(___init.$type$ModuleID);
                MapUtils.handleMapStore($_self, "moduleId", moduleId);

                MapValue name = new $value$Name(___init.$type$Name);
                MapUtils.handleMapStore($_self, "name", name);

                // The element type is a union of the record-field type and nil, so entries of
                // fields may be nil.
                ArrayValue fields = new ArrayValue(new BArrayType(new BUnionType(new BType[]{___init.$type$BRecordField, BTypes.typeNull}), -1), -1L);
                MapUtils.handleMapStore($_self, "fields", fields);
            }
            // Case 0 ends without a break and falls into this shared break, which is the method's
            // normal exit after the stores.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // any other state: save the locals so the strand can resume here
                BRecordType__init_Frame frame = new BRecordType__init_Frame();
                // Slot 1 is always saved as null and is not read back when the frame is restored.
                frame._1 = null;
                frame.$_self = $_self;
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
                frame._12 = slot12;
                frame._13 = slot13;
                frame._14 = slot14;
                frame._15 = slot15;
                frame._16 = slot16;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    public $value$BRecordType(BType recType) {
        super(recType);

        // Each instance gets a strand and scheduler of its own, so initialization never runs on a
        // strand belonging to the caller.
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }

    public static void $init(Strand strand, MapValue $_self) {
        BRecordType__init_(strand, $_self);
    }

}
