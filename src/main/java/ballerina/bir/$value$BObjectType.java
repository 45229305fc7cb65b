/*
 * Builds a map value that describes an object type and writes its default entries while the value
 * is being constructed. The constructor passes the new value to $init on a new strand, and $init
 * forwards to BObjectType__init_. That method throws if the strand is cancelled. When resumeIndex
 * is positive, it restores its locals and state from a frame popped off strand.frames. On state 0
 * it stores typeName, moduleId, name, isAbstract, fields and attachedFunctions. States 1 to 5
 * write nothing. Any other restored state pushes a new frame with the locals and returns without
 * storing.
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

public class $value$BObjectType extends MapValueImpl implements MapValue {

    public static void BObjectType__init_(Strand strand, MapValue $_self) {
        // An empty ChannelDetails array is passed, so this call supplies no channel details to the
        // strand.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops here with a cancelled-future error, before any local is
        // restored or any map entry is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Slots 2 to 23 get values only when they are copied back from a saved frame. They exist
        // so that the restore and save branches carry the same set of values.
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
        boolean slot12 = false;
        MapValue slot13 = null;
        String slot14 = null;
        ArrayValue slot15 = null;
        long slot16 = 0L;
        MapValue slot17 = null;
        String slot18 = null;
        ArrayValue slot19 = null;
        long slot20 = 0L;
        MapValue slot21 = null;
        String slot22 = null;
        Object slot23 = null;
        // state starts at 0, so without a restored frame the switch takes the case that stores the
        // entries.
        int state = 0;
        // resuming a yielded strand: restore the saved locals
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame and pairs with the post-increment push in the
            // default branch. The cast assumes this method pushed that frame.
            BObjectType__init_Frame frame = (BObjectType__init_Frame) strand.frames[--strand.resumeIndex];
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
            slot17 = frame._17;
            slot18 = frame._18;
            slot19 = frame._19;
            slot20 = frame._20;
            slot21 = frame._21;
            slot22 = frame._22;
            slot23 = frame._23;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // typeName may hold only the string object: a finite type whose single member is
                // that string is built, and the value is checked against it before it is stored.
                Object typeName = "object";
                Set<Object> typeName_member = new LinkedHashSet<>();
                typeName_member.add(typeName);
                BType typeName_BFiniteType = new BFiniteType("$anonType$114", typeName_member);
                MapUtils.handleMapStore($_self, "typeName", TypeChecker.checkCast(typeName, typeName_BFiniteType));

                // moduleId and name are new nested map values built from the type descriptors held
                // by ___init.
                MapValue moduleId = new $value$ModuleID(___init.$type$ModuleID);
                MapUtils.handleMapStore($_self, "moduleId", moduleId);

                MapValue name = new $value$Name(___init.$type$Name);
                MapUtils.handleMapStore($_self, "name", name);

                boolean isAbstract = false;
                MapUtils.handleMapStore($_self, "isAbstract", isAbstract);

                // The element type of both arrays is a union with nil, so fields and
                // attachedFunctions may hold nil entries as well as records.
                ArrayValue fields = new ArrayValue(new BArrayType(new BUnionType(new BType[]{___init.$type$BObjectField, BTypes.typeNull}), -1), -1L);
                MapUtils.handleMapStore($_self, "fields", fields);

                ArrayValue attachedFunctions = new ArrayValue(new BArrayType(new BUnionType(new BType[]{___init.$type$BAttachedFunction, BTypes.typeNull}), -1), -1L);
                MapUtils.handleMapStore($_self, "attachedFunctions", attachedFunctions);
            }
            // Case 0 has no break and falls through to here. States 1 to 5 write nothing and leave
            // the map unchanged.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // any other state: save the locals so the strand can resume here
                BObjectType__init_Frame frame = new BObjectType__init_Frame();
                // Slot 1 is always saved as null, and the restore branch above never reads it
                // back.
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
                frame._17 = slot17;
                frame._18 = slot18;
                frame._19 = slot19;
                frame._20 = slot20;
                frame._21 = slot21;
                frame._22 = slot22;
                frame._23 = slot23;
                frame.state = state;
                // The post-increment pushes this frame, so the next call with a positive
                // resumeIndex pops it first.
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    /**
     * Initialization runs inside the constructor, so the default entries are written during
     * construction and the caller does not have to write them.
     */
    public $value$BObjectType(BType objectBType) {
        super(objectBType);

        // Each instance gets its own strand and scheduler, so initialization does not run on a
        // strand belonging to the caller.
        Strand strand = new Strand(new Scheduler(false));
        $init(strand, this);
    }

    /**
     * Only forwards to BObjectType__init_. A caller that already has a strand can run
     * initialization through it on that strand.
     */
    public static void $init(Strand strand, MapValue $_self) {
        BObjectType__init_(strand, $_self);
    }

}
