/*
 * Fills a map-backed value with three entries: an "id" holding a new Name value, an empty
 * "instructions" array whose elements may be Instruction or nil, and a "terminator" map. The
 * terminator gets its own "pos" and a "kind" of "RETURN". That kind is checked against a union of
 * fifteen single-string finite types. The constructor runs the init routine on a new strand. The
 * routine does the usual cancellation check and frame restore first, and all stores happen in
 * state 0, which falls into state 1 and returns. A state outside 0 to 5 saves sixteen locals plus
 * result and state into a frame and pushes it onto the strand.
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

public class $value$BasicBlock extends MapValueImpl implements MapValue {
    public static void BasicBlock__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // The check happens before any entry or nested value is created.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map1 = null;
        MapValue map2 = null;
        String text1 = null;
        ArrayValue array1 = null;
        long number1 = 0L;
        MapValue map3 = null;
        String text2 = null;
        MapValue map4 = null;
        String text3 = null;
        MapValue map5 = null;
        String text4 = null;
        Object object1 = null;
        String text5 = null;
        MapValue map6 = null;
        String text6 = null;
        Object object2 = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            // Pops the top saved frame and restores every local, including the long counter
            // number1, from its numbered fields.
            BasicBlock__init_Frame frame = (BasicBlock__init_Frame) strand.frames[--strand.resumeIndex];
            Object result = frame._1;
            $_self = frame.$_self;
            map1 = frame._2;
            map2 = frame._3;
            text1 = frame._4;
            array1 = frame._5;
            number1 = frame._6;
            map3 = frame._7;
            text2 = frame._8;
            map4 = frame._9;
            text3 = frame._10;
            map5 = frame._11;
            text4 = frame._12;
            object1 = frame._13;
            text5 = frame._14;
            map6 = frame._15;
            text6 = frame._16;
            object2 = frame._17;
            state = frame.state;
        }
        Object result = null;
        switch (state) {
            case 0:
                {
                    // The Name value is built from a type held as a static field of ___init, like
                    // the other nested values here.
                    MapUtils.handleMapStore($_self, "id", new $value$Name(___init.$type$Name));
                    // -1 is passed as the initial size to ArrayValue below, and -1 is also given
                    // as the array type's size.
                    long initialSize = -1L;

                    Object instructions;
                    // The element type is a union of the Instruction type and nil, so the array
                    // may hold either.
                    instructions = new ArrayValue(new BArrayType(new BUnionType(new BType[]{
                            ___init.$type$Instruction, BTypes.typeNull}), -1), initialSize);
                    MapUtils.handleMapStore($_self, "instructions", instructions);
                    // The terminator is a separate map. Its fields are filled in before it is
                    // attached to $_self at the end of this block.
                    $value$Terminator terminator = new $value$Terminator(___init.$type$Terminator);
                    MapUtils.handleMapStore(terminator, "pos", new $value$DiagnosticPos(___init.$type$DiagnosticPos));
                    String fieldName = "kind";
                    // This is the only kind this routine ever assigns. The fifteen types below
                    // serve to validate it.
                    String kindValue = "RETURN";

                    // The array holds fifteen entries, indexes 0 to 14. Each is a finite type with
                    // one kind string, and together they form the union the kind must belong to.
                    BType[] kindTypes = new BType[15];
                    Set<Object> gotoSet = new LinkedHashSet<>();
                    gotoSet.add("GOTO");
                    kindTypes[0] = new BFiniteType("$anonType$57", gotoSet);
                    Set<Object> callSet = new LinkedHashSet<>();
                    callSet.add("CALL");
                    kindTypes[1] = new BFiniteType("$anonType$58", callSet);
                    Set<Object> branchSet = new LinkedHashSet<>();
                    branchSet.add("BRANCH");
                    kindTypes[2] = new BFiniteType("$anonType$60", branchSet);
                    Set<Object> returnSet = new LinkedHashSet<>();
                    returnSet.add("RETURN");
                    // "RETURN" is the member of index 3, so the checkCast on the kind succeeds
                    // against the union.
                    kindTypes[3] = new BFiniteType("$anonType$61", returnSet);
                    Set<Object> asyncCallSet = new LinkedHashSet<>();
                    asyncCallSet.add("ASYNC_CALL");
                    kindTypes[4] = new BFiniteType("$anonType$59", asyncCallSet);
                    Set<Object> panicSet = new LinkedHashSet<>();
                    panicSet.add("PANIC");
                    kindTypes[5] = new BFiniteType("$anonType$62", panicSet);
                    Set<Object> waitSet = new LinkedHashSet<>();
                    waitSet.add("WAIT");
                    kindTypes[6] = new BFiniteType("$anonType$63", waitSet);
                    Set<Object> fpCallSet = new LinkedHashSet<>();
                    fpCallSet.add("FP_CALL");
                    kindTypes[7] = new BFiniteType("$anonType$65", fpCallSet);
                    Set<Object> wkReceiveSet = new LinkedHashSet<>();
                    wkReceiveSet.add("WK_RECEIVE");
                    kindTypes[8] = new BFiniteType("$anonType$66", wkReceiveSet);
                    Set<Object> wkSendSet = new LinkedHashSet<>();
                    wkSendSet.add("WK_SEND");
                    kindTypes[9] = new BFiniteType("$anonType$67", wkSendSet);
                    Set<Object> flushSet = new LinkedHashSet<>();
                    flushSet.add("FLUSH");
                    kindTypes[10] = new BFiniteType("$anonType$68", flushSet);
                    Set<Object> lockSet = new LinkedHashSet<>();
                    lockSet.add("LOCK");
                    kindTypes[11] = new BFiniteType("$anonType$69", lockSet);
                    Set<Object> fieldLockSet = new LinkedHashSet<>();
                    fieldLockSet.add("FIELD_LOCK");
                    kindTypes[12] = new BFiniteType("$anonType$70", fieldLockSet);
                    Set<Object> unlockSet = new LinkedHashSet<>();
                    unlockSet.add("UNLOCK");
                    kindTypes[13] = new BFiniteType("$anonType$71", unlockSet);
                    Set<Object> waitAllSet = new LinkedHashSet<>();
                    waitAllSet.add("WAIT_ALL");
                    kindTypes[14] = new BFiniteType("$anonType$64", waitAllSet);
                    // checkCast tests "RETURN" against the union of all fifteen one-string types.
                    // A string outside that list would fail here before the store.
                    MapUtils.handleMapStore(terminator, fieldName,
                            TypeChecker.checkCast(kindValue, new BUnionType(kindTypes)));
                    // The terminator is attached last, after both its "pos" and "kind" are set.
                    MapUtils.handleMapStore($_self, "terminator", terminator);
                }
            // State 0 has no break, so a fresh call falls into this case after the stores and
            // exits.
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
                    BasicBlock__init_Frame frame = new BasicBlock__init_Frame();
                    frame._1 = result;
                    frame.$_self = $_self;
                    frame._2 = map1;
                    frame._3 = map2;
                    frame._4 = text1;
                    frame._5 = array1;
                    frame._6 = number1;
                    frame._7 = map3;
                    frame._8 = text2;
                    frame._9 = map4;
                    frame._10 = text3;
                    frame._11 = map5;
                    frame._12 = text4;
                    frame._13 = object1;
                    frame._14 = text5;
                    frame._15 = map6;
                    frame._16 = text6;
                    frame._17 = object2;
                    frame.state = state;
                    // The post-increment pushes the frame at the current top, matching the
                    // pre-decrement pop in the resume branch.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }

    public $value$BasicBlock(BType type) {
        super(type);
        // Each construction creates a new strand and scheduler, and the three entries are filled
        // in before the constructor returns.
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        BasicBlock__init_(strand, value);
    }
}
