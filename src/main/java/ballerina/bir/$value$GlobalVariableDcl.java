/*
 * Builds the default field values of a map-backed record that describes a global variable
 * declaration. The constructor passes a new strand to `$init`, which calls the init routine. That
 * routine writes `kind`, `varScope`, `name`, `meta`, `typeValue` and `flags` into the map in one
 * straight pass. It is shaped as a resumable state machine: on entry it pops a parked frame when
 * the strand's `resumeIndex` is above zero, and its default branch pushes the locals back. The
 * strand's `frames` array and `resumeIndex` are the only state shared between calls.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$GlobalVariableDcl extends MapValueImpl implements MapValue {
    /**
     * Writes the defaults into `self`. Only `self` and the scratch slot are touched by the work in
     * state 0; the numbered locals exist only to be carried to and from a frame.
     */
    public static void GlobalVariableDcl__init_(Strand ___strand, MapValue self) {
        // Hands the strand an empty channel-detail array, as this routine declares no channels
        // before it does any work.
        ___strand.updateChannelDetails(new ChannelDetails[]{

                });

        // Cancellation is checked before any field is written, so a cancelled strand leaves `self`
        // unchanged and the caller gets a cancelled-future error instead.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // `___tmp$_1` is reused as scratch for each type built below, first the `kind` finite
        // type, then the `varScope` one, then the `typeValue` union.
        Object ___tmp$_1 = null;
        Object ___local_2 = null;
        Object ___local_3 = null;
        String ___local_4 = null;
        MapValue ___local_5 = null;
        String ___local_6 = null;
        Object ___local_7 = null;
        Object ___local_8 = null;
        String ___local_9 = null;
        MapValue ___local_10 = null;
        String ___local_11 = null;
        MapValue ___local_12 = null;
        MapValue ___local_13 = null;
        String ___local_14 = null;
        MapValue ___local_15 = null;
        MapValue ___local_16 = null;
        String ___local_17 = null;
        Object ___local_18 = null;
        String ___local_19 = null;
        MapValue ___local_20 = null;
        String ___local_21 = null;
        long ___local_22 = 0L;
        MapValue ___local_23 = null;
        String ___local_24 = null;
        Object ___local_25 = null;
        int ___state = 0;

        // A positive `resumeIndex` means an earlier call parked a frame. Pre-decrementing pops the
        // topmost one: with `resumeIndex` 1, `frames[0]` is read and the index drops to 0.
        if (___strand.resumeIndex > 0) {
            GlobalVariableDcl__init_Frame ___frame = (GlobalVariableDcl__init_Frame) ___strand.frames[--___strand.resumeIndex];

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
            ___local_18 = ___frame._18;
            ___local_19 = ___frame._19;
            ___local_20 = ___frame._20;
            ___local_21 = ___frame._21;
            ___local_22 = ___frame._22;
            ___local_23 = ___frame._23;
            ___local_24 = ___frame._24;
            ___local_25 = ___frame._25;
            ___state = ___frame.state;

        }

        // State 0 does all the work, then falls through into the case 1 to 5 group, which only
        // breaks, so a normal run returns without parking a frame. Only a restored state outside 0
        // to 5 reaches the default branch.
        switch (___state) {
            case 0: {
                // Each finite type here holds exactly one string, so the `checkCast` after it
                // accepts only that literal. Here "GLOBAL" is the sole value of the finite type
                // the cast is checked against.
                Set<Object> kindValues = new LinkedHashSet<>();
                kindValues.add("GLOBAL");
                ___tmp$_1 = new BFiniteType("$anonType$86", kindValues);
                MapUtils.handleMapStore(self, "kind", TypeChecker.checkCast("GLOBAL", (BType) ___tmp$_1));
                Set<Object> varScopeValues = new LinkedHashSet<>();
                varScopeValues.add("GLOBAL_SCOPE");
                ___tmp$_1 = new BFiniteType("$anonType$89", varScopeValues);
                MapUtils.handleMapStore(self, "varScope", TypeChecker.checkCast("GLOBAL_SCOPE", (BType) ___tmp$_1));
                // `name` and `meta` get new nested record values whose types are read from the
                // `___init` holder rather than built here.
                MapUtils.handleMapStore(self, "name", new $value$Name(___init.$type$Name));
                MapUtils.handleMapStore(self, "meta", new $value$VariableDclMeta(___init.$type$VariableDclMeta));
                // The union for `typeValue` has 28 members: 12 single-string finite types built
                // inline and 16 shared types read from `___init`. The array length must match the
                // highest index plus one, so adding a member means growing the array.
                BType[] typeValueMembers = new BType[28];
                Set<Object> intValues = new LinkedHashSet<>();
                intValues.add("int");
                typeValueMembers[0] = new BFiniteType("$anonType$98", intValues);
                Set<Object> booleanValues = new LinkedHashSet<>();
                booleanValues.add("boolean");
                typeValueMembers[1] = new BFiniteType("$anonType$101", booleanValues);
                Set<Object> anyValues = new LinkedHashSet<>();
                anyValues.add("any");
                typeValueMembers[2] = new BFiniteType("$anonType$94", anyValues);
                Set<Object> nilValues = new LinkedHashSet<>();
                nilValues.add("()");
                typeValueMembers[3] = new BFiniteType("$anonType$97", nilValues);
                Set<Object> byteValues = new LinkedHashSet<>();
                byteValues.add("byte");
                typeValueMembers[4] = new BFiniteType("$anonType$103", byteValues);
                Set<Object> floatValues = new LinkedHashSet<>();
                floatValues.add("float");
                typeValueMembers[5] = new BFiniteType("$anonType$100", floatValues);
                Set<Object> stringValues = new LinkedHashSet<>();
                stringValues.add("string");
                typeValueMembers[6] = new BFiniteType("$anonType$102", stringValues);
                typeValueMembers[7] = ___init.$type$BUnionType;
                typeValueMembers[8] = ___init.$type$BTupleType;
                typeValueMembers[9] = ___init.$type$BInvokableType;
                typeValueMembers[10] = ___init.$type$BArrayType;
                typeValueMembers[11] = ___init.$type$BRecordType;
                typeValueMembers[12] = ___init.$type$BObjectType;
                typeValueMembers[13] = ___init.$type$BMapType;
                typeValueMembers[14] = ___init.$type$BErrorType;
                Set<Object> anydataValues = new LinkedHashSet<>();
                anydataValues.add("anydata");
                typeValueMembers[15] = new BFiniteType("$anonType$95", anydataValues);
                Set<Object> noneValues = new LinkedHashSet<>();
                noneValues.add("none");
                typeValueMembers[16] = new BFiniteType("$anonType$96", noneValues);
                typeValueMembers[17] = ___init.$type$BFutureType;
                Set<Object> jsonValues = new LinkedHashSet<>();
                jsonValues.add("json");
                typeValueMembers[18] = new BFiniteType("$anonType$104", jsonValues);
                typeValueMembers[19] = ___init.$type$Self;
                typeValueMembers[20] = ___init.$type$BTypeDesc;
                Set<Object> xmlValues = new LinkedHashSet<>();
                xmlValues.add("xml");
                typeValueMembers[21] = new BFiniteType("$anonType$105", xmlValues);
                typeValueMembers[22] = ___init.$type$BServiceType;
                typeValueMembers[23] = ___init.$type$BFiniteType;
                typeValueMembers[24] = ___init.$type$BTableType;
                typeValueMembers[25] = ___init.$type$BStreamType;
                Set<Object> decimalValues = new LinkedHashSet<>();
                decimalValues.add("decimal");
                typeValueMembers[26] = new BFiniteType("$anonType$99", decimalValues);
                typeValueMembers[27] = ___init.$type$BTypeHandle;
                ___tmp$_1 = new BUnionType(typeValueMembers);
                // The default "()" is the single value of the finite member at index 3, and the
                // cast against the union relies on that member being present.
                MapUtils.handleMapStore(self, "typeValue", TypeChecker.checkCast("()", (BType) ___tmp$_1));
                // `flags` is the last field written, so an exception from any earlier cast leaves
                // it unset on `self`.
                MapUtils.handleMapStore(self, "flags", 1024L);
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // Parks `self`, the scratch slot, every local and the state in a new frame at
            // `resumeIndex`, then increments it. This mirrors the restore block field for field,
            // so a new local must be added to both blocks.
            default: {
                // Park the current locals on the strand so the call can be resumed later.
                GlobalVariableDcl__init_Frame ___frame = new GlobalVariableDcl__init_Frame();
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
                ___frame._18 = ___local_18;
                ___frame._19 = ___local_19;
                ___frame._20 = ___local_20;
                ___frame._21 = ___local_21;
                ___frame._22 = ___local_22;
                ___frame._23 = ___local_23;
                ___frame._24 = ___local_24;
                ___frame._25 = ___local_25;
                ___frame.state = ___state;
                ___strand.frames[___strand.resumeIndex++] = ___frame;
                return;
            }
        }
    }

    /**
     * `super(type)` fixes the map's type before any field is stored. Init then runs on a new
     * strand with its own new scheduler, so construction never uses a caller's strand.
     */
    public $value$GlobalVariableDcl(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    /**
     * Entry point that takes an existing strand, letting a caller resume a frame parked on it.
     */
    public static void $init(Strand ___strand, MapValue self) {
        GlobalVariableDcl__init_(___strand, self);
    }
}
