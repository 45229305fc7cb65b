/*
 * Builds the runtime map value for an invokable-type record and gives it an empty-typed paramTypes
 * array when constructed. The constructor calls $init, which runs BInvokableType__init_ on a new
 * strand. In state 0 that method assembles a 29-member union of type kinds and stores an array
 * value whose element type is that union. The state dispatch and frame save and restore work the
 * same way as in the other record initialisers: a popped frame sets the state, and a state outside
 * 0 to 5 pushes one back.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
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

public class $value$BInvokableType extends MapValueImpl implements MapValue {

    public static void BInvokableType__init_(Strand strand, MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue $result = null;
        // Unlike the other initialisers, the first two locals are an ArrayValue and a long, and
        // they are restored from frame fields _2 and _3.
        long $result$0 = 0L;
        MapValue $result$1 = null;
        String $result$2 = null;
        Object $result$3 = null;
        int $state$ = 0;
        // restore the locals of a suspended run
        if (strand.resumeIndex > 0) {
            // Restores the locals from the frame the default branch pushed, in the same field
            // order.
            BInvokableType__init_Frame $frame = (BInvokableType__init_Frame) strand.frames[--strand.resumeIndex];
            Object $discarded = $frame._1;
            $self = $frame.$_self;
            $result = $frame._2;
            $result$0 = $frame._3;
            $result$1 = $frame._4;
            $result$2 = $frame._5;
            $result$3 = $frame._6;
            $state$ = $frame.state;
        }
        Object $pending = null;
        switch ($state$) {
            case 0:
                {
                    // Passed unchanged as the size argument of the ArrayValue built below.
                    long initialSize = -1L;
                    // The length has to equal the highest index used, 28, plus one. Adding a
                    // member without growing the array makes the store throw
                    // ArrayIndexOutOfBoundsException.
                    BType[] types = new BType[29];
                    // Every primitive kind becomes its own finite type with a one-string value
                    // set. The same pattern repeats for boolean, any, (), byte, float and string.
                    Set intValues = new LinkedHashSet<>();
                    intValues.add("int");
                    types[0] = new BFiniteType("$anonType$98", intValues);
                    Set booleanValues = new LinkedHashSet<>();
                    booleanValues.add("boolean");
                    types[1] = new BFiniteType("$anonType$101", booleanValues);
                    Set anyValues = new LinkedHashSet<>();
                    anyValues.add("any");
                    types[2] = new BFiniteType("$anonType$94", anyValues);
                    Set nilValues = new LinkedHashSet<>();
                    nilValues.add("()");
                    types[3] = new BFiniteType("$anonType$97", nilValues);
                    Set byteValues = new LinkedHashSet<>();
                    byteValues.add("byte");
                    types[4] = new BFiniteType("$anonType$103", byteValues);
                    Set floatValues = new LinkedHashSet<>();
                    floatValues.add("float");
                    types[5] = new BFiniteType("$anonType$100", floatValues);
                    Set stringValues = new LinkedHashSet<>();
                    stringValues.add("string");
                    types[6] = new BFiniteType("$anonType$102", stringValues);
                    // Indices 7 to 14 reuse record type descriptors held in ___init, unlike the
                    // finite members, which are created anew on every call.
                    types[7] = ___init.$type$BUnionType;
                    types[8] = ___init.$type$BTupleType;
                    types[9] = ___init.$type$BInvokableType;
                    types[10] = ___init.$type$BArrayType;
                    types[11] = ___init.$type$BRecordType;
                    types[12] = ___init.$type$BObjectType;
                    types[13] = ___init.$type$BMapType;
                    types[14] = ___init.$type$BErrorType;
                    Set anydataValues = new LinkedHashSet<>();
                    anydataValues.add("anydata");
                    // anydata, none, json, xml and decimal follow the same single-string pattern.
                    // Their index positions are interleaved with the ___init descriptors rather
                    // than grouped.
                    types[15] = new BFiniteType("$anonType$95", anydataValues);
                    Set noneValues = new LinkedHashSet<>();
                    noneValues.add("none");
                    types[16] = new BFiniteType("$anonType$96", noneValues);
                    types[17] = ___init.$type$BFutureType;
                    Set jsonValues = new LinkedHashSet<>();
                    jsonValues.add("json");
                    types[18] = new BFiniteType("$anonType$104", jsonValues);
                    // The members read from ___init include the descriptor for this same invokable
                    // record, so paramTypes can hold values of its own kind.
                    types[19] = ___init.$type$Self;
                    types[20] = ___init.$type$BTypeDesc;
                    Set xmlValues = new LinkedHashSet<>();
                    xmlValues.add("xml");
                    types[21] = new BFiniteType("$anonType$105", xmlValues);
                    types[22] = ___init.$type$BServiceType;
                    types[23] = ___init.$type$BFiniteType;
                    types[24] = ___init.$type$BTableType;
                    types[25] = ___init.$type$BStreamType;
                    Set decimalValues = new LinkedHashSet<>();
                    decimalValues.add("decimal");
                    types[26] = new BFiniteType("$anonType$99", decimalValues);
                    types[27] = ___init.$type$BTypeHandle;
                    // The last member is BTypes.typeNull. That gives 29 members: twelve
                    // single-string finite types, sixteen ___init descriptors and this one.
                    types[28] = BTypes.typeNull;
                    // paramTypes gets an array value whose element type is the union, so each
                    // element may be a value of any of the 29 member types. Both size arguments
                    // are -1 as given.
                    MapUtils.handleMapStore($self, "paramTypes",
                            new ArrayValue(new BArrayType(new BUnionType(types), -1), initialSize));
                }
            // Case 0 falls through into this break, which ends a fresh run after the store.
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
            // A restored state outside 0 to 5 lands here and pushes the locals again with the same
            // state.
            default:
                {
                    // save the locals so the strand can resume here later
                    BInvokableType__init_Frame $frame = new BInvokableType__init_Frame();
                    $frame._1 = $pending;
                    $frame.$_self = $self;
                    $frame._2 = $result;
                    $frame._3 = $result$0;
                    $frame._4 = $result$1;
                    $frame._5 = $result$2;
                    $frame._6 = $result$3;
                    $frame.state = $state$;
                    strand.frames[strand.resumeIndex++] = $frame;
                    return;
                }
        }
    }

    public $value$BInvokableType(BType type) {
        super(type);
        // The initialiser runs on a strand created only for this call, so the paramTypes store is
        // done before the constructor returns.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        BInvokableType__init_(strand, self);
    }

}
