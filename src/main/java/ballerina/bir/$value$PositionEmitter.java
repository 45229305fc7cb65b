/*
 * Prints a source position taken from a map with sLine, eLine, sCol and eCol integers, as a run of
 * pieces passed to bir_emitter.print, and acts as a runtime object whose methods are reached by
 * name through call. emitPosition drives the work and calls appendPos through call for each
 * number, and appendPos pads values under 10 with a leading "0". Each method is a resumable state
 * machine. Before each call that can yield, it stores its step in state. If the strand yields, it
 * pushes its locals as a frame onto strand.frames, and on re-entry it pops that frame to continue
 * at the same step.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.Lists;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Has no fields of its own, so get and set reject every key.
 */
public class $value$PositionEmitter extends AbstractObjectValue implements ObjectValue {
    
    /**
     * Prints start line, end line, start column and end column with "-" and ":" between them. For
     * sLine 3, eLine 12, sCol 5 and eCol 9, the pieces printed are 0, 3, -, 12, :, 0, 5, -, 0, 9.
     * Each number is read from pos again where it is used, and anyToInt turns the map value into a
     * long.
     */
    public void emitPosition(Strand strand, MapValue pos, boolean isSyntax) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked on every entry, including a resume, so a cancelled strand stops
        // before any more output.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every temporary is declared up front so that the frame save below can store and restore
        // all of them, whatever step the call stops at.
        long sLine = 0;
        MapValue $_t0 = null;
        String $_t1 = null;
        long $_t2 = 0;
        int $_t3 = 0;
        ObjectValue $_t4 = null;
        long $_t5 = 0;
        MapValue $_t6 = null;
        String $_t7 = null;
        Object $_t8 = null;
        ArrayValue $_t9 = null;
        long $_t10 = 0;
        Object $_t11 = null;
        String $_t12 = null;
        long $_t13 = 0;
        Object $_t14 = null;
        ObjectValue $_t15 = null;
        long $_t16 = 0;
        MapValue $_t17 = null;
        String $_t18 = null;
        Object $_t19 = null;
        ArrayValue $_t20 = null;
        long $_t21 = 0;
        Object $_t22 = null;
        String $_t23 = null;
        long $_t24 = 0;
        Object $_t25 = null;
        ObjectValue $_t26 = null;
        long $_t27 = 0;
        MapValue $_t28 = null;
        String $_t29 = null;
        Object $_t30 = null;
        ArrayValue $_t31 = null;
        long $_t32 = 0;
        Object $_t33 = null;
        String $_t34 = null;
        long $_t35 = 0;
        Object $_t36 = null;
        ObjectValue $_t37 = null;
        long $_t38 = 0;
        MapValue $_t39 = null;
        String $_t40 = null;
        Object $_t41 = null;
        Object $_t42 = null;
        int state = 0;
        // Resume from the frame saved when this call was last suspended.
        if (strand.resumeIndex > 0) {
            // Frames come off in the reverse of the order they went on. This caller pushed its
            // frame after the yielding callee did, so it takes its own frame first, and the callee
            // takes the one beneath when it is re-run.
            PositionEmitter_emitPositionFrame callee = (PositionEmitter_emitPositionFrame) strand.frames[--strand.resumeIndex];
            pos = callee._2;
            isSyntax = callee._syn0;
            sLine = callee._3;
            $_t0 = callee._4;
            $_t1 = callee._5;
            $_t2 = callee._6;
            // The frame holds the comparison as a boolean, so it is turned back into the 0/1 int
            // tested at case 1.
            $_t3 = callee._7 ? 1 : 0;
            $_t4 = callee._8;
            $_t5 = callee._9;
            $_t6 = callee._10;
            $_t7 = callee._11;
            $_t8 = callee._12;
            $_t9 = callee._13;
            $_t10 = callee._14;
            $_t11 = callee._15;
            $_t12 = callee._16;
            $_t13 = callee._17;
            $_t14 = callee._18;
            $_t15 = callee._19;
            $_t16 = callee._20;
            $_t17 = callee._21;
            $_t18 = callee._22;
            $_t19 = callee._23;
            $_t20 = callee._24;
            $_t21 = callee._25;
            $_t22 = callee._26;
            $_t23 = callee._27;
            $_t24 = callee._28;
            $_t25 = callee._29;
            $_t26 = callee._30;
            $_t27 = callee._31;
            $_t28 = callee._32;
            $_t29 = callee._33;
            $_t30 = callee._34;
            $_t31 = callee._35;
            $_t32 = callee._36;
            $_t33 = callee._37;
            $_t34 = callee._38;
            $_t35 = callee._39;
            $_t36 = callee._40;
            $_t37 = callee._41;
            $_t38 = callee._42;
            $_t39 = callee._43;
            $_t40 = callee._44;
            $_t41 = callee._45;
            $_t42 = callee._46;
            state = callee.state;
        }
        // Cases run by fall-through. A fresh call starts at 0 and runs each step in turn, while a
        // resumed call jumps to the saved state and skips the steps already done.
        switch (state) {
            case 0:
                $_t0 = pos;
                $_t1 = "sLine";
                sLine = TypeChecker.anyToInt($_t0.get($_t1));
                $_t2 = 2147483648L;
                // $_t3 is 1 only when sLine differs from 2147483648. When they are equal, case 1
                // returns and nothing is printed; for sLine 3 it is 1, so the position is emitted.
                $_t3 = sLine != $_t2 ? 1 : 0;
            case 1:
                if (($_t3 <= 0)) {
                    return;
                }
                $_t4 = this;
                $_t6 = pos;
                $_t7 = "sLine";
                $_t5 = TypeChecker.anyToInt($_t6.get($_t7));
                $_t8 = null;

            case 2:
            case 3:
                // state is set before the call so that, if the call yields, the saved frame points
                // back here. The resume then re-invokes appendPos, which restores its own frame.
                state = 3;
                $_t4.call(strand, "appendPos", new Object[]{$_t5, true});
                // On a yield, break leaves the switch and reaches the frame save below instead of
                // going on to the next piece.
                if (strand.isYielded()) {
                    break;
                }
                $_t10 = -1L;
                // Builds a one-element list holding the separator: -1 goes in as the size
                // argument, and Lists.add puts the string at index 0.
                $_t9 = new ArrayValue(new BArrayType(BTypes.typeAny, -1), $_t10);
                $_t12 = "-";
                $_t11 = $_t12;
                $_t13 = 0L;
                Lists.add($_t9, $_t13, $_t11);
                $_t14 = null;

            case 4:
            case 5:
                state = 5;
                // Like the appendPos calls, this print is re-run from state 5 if it yields.
                bir_emitter.print(strand, $_t9, true);
                if (strand.isYielded()) {
                    break;
                }
                $_t15 = this;
                $_t17 = pos;
                $_t18 = "eLine";
                // Only sLine is tested against the marker value; eLine, sCol and eCol are read and
                // printed without any check.
                $_t16 = TypeChecker.anyToInt($_t17.get($_t18));
                $_t19 = null;

            case 6:
            case 7:
                state = 7;
                $_t15.call(strand, "appendPos", new Object[]{$_t16, true});
                if (strand.isYielded()) {
                    break;
                }
                $_t21 = -1L;
                $_t20 = new ArrayValue(new BArrayType(BTypes.typeAny, -1), $_t21);
                // The ":" separates the line range from the column range.
                $_t23 = ":";
                $_t22 = $_t23;
                $_t24 = 0L;
                Lists.add($_t20, $_t24, $_t22);
                $_t25 = null;

            case 8:
            case 9:
                state = 9;
                bir_emitter.print(strand, $_t20, true);
                if (strand.isYielded()) {
                    break;
                }
                $_t26 = this;
                $_t28 = pos;
                $_t29 = "sCol";
                $_t27 = TypeChecker.anyToInt($_t28.get($_t29));
                $_t30 = null;

            case 10:
            case 11:
                state = 11;
                $_t26.call(strand, "appendPos", new Object[]{$_t27, true});
                if (strand.isYielded()) {
                    break;
                }
                $_t32 = -1L;
                $_t31 = new ArrayValue(new BArrayType(BTypes.typeAny, -1), $_t32);
                // The same "-" separator used between the two lines goes between the two columns.
                $_t34 = "-";
                $_t33 = $_t34;
                $_t35 = 0L;
                Lists.add($_t31, $_t35, $_t33);
                $_t36 = null;

            case 12:
            case 13:
                state = 13;
                bir_emitter.print(strand, $_t31, true);
                if (strand.isYielded()) {
                    break;
                }
                $_t37 = this;
                $_t39 = pos;
                $_t40 = "eCol";
                $_t38 = TypeChecker.anyToInt($_t39.get($_t40));
                $_t41 = null;

            case 14:
            case 15:
                state = 15;
                $_t37.call(strand, "appendPos", new Object[]{$_t38, true});
                if (strand.isYielded()) {
                    break;
                }

            // States 16 to 23 lie past the last step, so a resume at any of them returns without
            // printing.
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                return;
            default:
                break;
        }
        // Suspended: save the locals so the call resumes at the same state.
        PositionEmitter_emitPositionFrame callee = new PositionEmitter_emitPositionFrame();
        callee._2 = pos;
        callee._syn0 = isSyntax;
        callee._3 = sLine;
        callee._4 = $_t0;
        callee._5 = $_t1;
        callee._6 = $_t2;
        // $_t3 goes back into the frame as a boolean, and any non-zero value is saved as true.
        callee._7 = $_t3 != 0;
        callee._8 = $_t4;
        callee._9 = $_t5;
        callee._10 = $_t6;
        callee._11 = $_t7;
        callee._12 = $_t8;
        callee._13 = $_t9;
        callee._14 = $_t10;
        callee._15 = $_t11;
        callee._16 = $_t12;
        callee._17 = $_t13;
        callee._18 = $_t14;
        callee._19 = $_t15;
        callee._20 = $_t16;
        callee._21 = $_t17;
        callee._22 = $_t18;
        callee._23 = $_t19;
        callee._24 = $_t20;
        callee._25 = $_t21;
        callee._26 = $_t22;
        callee._27 = $_t23;
        callee._28 = $_t24;
        callee._29 = $_t25;
        callee._30 = $_t26;
        callee._31 = $_t27;
        callee._32 = $_t28;
        callee._33 = $_t29;
        callee._34 = $_t30;
        callee._35 = $_t31;
        callee._36 = $_t32;
        callee._37 = $_t33;
        callee._38 = $_t34;
        callee._39 = $_t35;
        callee._40 = $_t36;
        callee._41 = $_t37;
        callee._42 = $_t38;
        callee._43 = $_t39;
        callee._44 = $_t40;
        callee._45 = $_t41;
        callee._46 = $_t42;
        callee.state = state;
        // Storing at resumeIndex and then incrementing leaves the index on the next free slot,
        // matching the pre-decrement in the restore above.
        strand.frames[strand.resumeIndex++] = callee;
    }
    
    public void appendPos(Strand strand, long line, boolean isSyntax) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long $_t0 = 0;
        long $_t1 = 0;
        int $_t2 = 0;
        ArrayValue $_t3 = null;
        long $_t4 = 0;
        Object $_t5 = null;
        String $_t6 = null;
        long $_t7 = 0;
        Object $_t8 = null;
        ArrayValue $_t9 = null;
        long $_t10 = 0;
        Object $_t11 = null;
        long $_t12 = 0;
        long $_t13 = 0;
        Object $_t14 = null;
        Object $_t15 = null;
        int state = 0;
        // Resume from the frame saved when this call was last suspended.
        if (strand.resumeIndex > 0) {
            PositionEmitter_appendPosFrame callee = (PositionEmitter_appendPosFrame) strand.frames[--strand.resumeIndex];
            line = callee._2;
            isSyntax = callee._syn0;
            $_t0 = callee._3;
            $_t1 = callee._4;
            $_t2 = callee._5 ? 1 : 0;
            $_t3 = callee._6;
            $_t4 = callee._7;
            $_t5 = callee._8;
            $_t6 = callee._9;
            $_t7 = callee._10;
            $_t8 = callee._11;
            $_t9 = callee._12;
            $_t10 = callee._13;
            $_t11 = callee._14;
            $_t12 = callee._15;
            $_t13 = callee._16;
            $_t14 = callee._17;
            $_t15 = callee._18;
            state = callee.state;
        }
        // The labels give the switch three exits: plain break builds the number list, break
        // buildLine skips to printing the list already built, and break suspend goes to the frame
        // save.
        suspend:
        {
            buildLine:
            {
                switch (state) {
                    case 0:
                        $_t0 = line;
                        $_t1 = 10L;
                        $_t2 = $_t0 >= $_t1 ? 0 : 1;
                    case 1:
                        // Single-digit values are padded with a leading "0".
                        if (($_t2 <= 0)) {
                            // Without padding, break leaves the switch and goes straight to
                            // building the list for the number.
                            break;
                        }
                        $_t4 = -1L;
                        $_t3 = new ArrayValue(new BArrayType(BTypes.typeAny, -1), $_t4);
                        $_t6 = "0";
                        $_t5 = $_t6;
                        $_t7 = 0L;
                        Lists.add($_t3, $_t7, $_t5);
                        $_t8 = null;

                    case 2:
                    case 3:
                        state = 3;
                        // Prints the "0" piece, and state 3 makes a resume re-run this print.
                        bir_emitter.print(strand, $_t3, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }

                    // A fresh call falls through here once the "0" is printed, then leaves the
                    // switch to print the number.
                    case 4:
                    case 5:
                        break;
                    case 6:
                    case 7:
                        // A resume at state 7 finds the number list in $_t9 already built and
                        // restored from the frame, so only its print is repeated.
                        break buildLine;
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        return;
                    default:
                        break suspend;
                }
                $_t10 = -1L;
                $_t9 = new ArrayValue(new BArrayType(BTypes.typeAny, -1), $_t10);
                // The number goes into the list as a boxed long.
                $_t12 = line;
                $_t11 = $_t12;
                $_t13 = 0L;
                Lists.add($_t9, $_t13, $_t11);
                $_t14 = null;
            }
            // state 7 is set before the print so that a yield resumes at case 7, which skips
            // rebuilding the list.
            state = 7;
            bir_emitter.print(strand, $_t9, true);
            if (strand.isYielded()) {
                break suspend;
            }
            return;
        }
        // Suspended: save the locals so the call resumes at the same state.
        PositionEmitter_appendPosFrame callee = new PositionEmitter_appendPosFrame();
        callee._2 = line;
        callee._syn0 = isSyntax;
        callee._3 = $_t0;
        callee._4 = $_t1;
        callee._5 = $_t2 != 0;
        callee._6 = $_t3;
        callee._7 = $_t4;
        callee._8 = $_t5;
        callee._9 = $_t6;
        callee._10 = $_t7;
        callee._11 = $_t8;
        callee._12 = $_t9;
        callee._13 = $_t10;
        callee._14 = $_t11;
        callee._15 = $_t12;
        callee._16 = $_t13;
        callee._17 = $_t14;
        callee._18 = $_t15;
        callee.state = state;
        strand.frames[strand.resumeIndex++] = callee;
    }
    
    /**
     * Has no steps: a fresh call, with state 0, returns at once, and so does a resume at any state
     * from 0 to 5.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $_t0 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PositionEmitter___initFrame callee = (PositionEmitter___initFrame) strand.frames[--strand.resumeIndex];
            $_t0 = callee._2;
            state = callee.state;
        }
        switch (state) {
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
        PositionEmitter___initFrame callee = new PositionEmitter___initFrame();
        callee._2 = $_t0;
        callee.state = state;
        strand.frames[strand.resumeIndex++] = callee;
    }
    
    @Override
    public Object call(Strand _strand, String method, Object[] args) {
        // Dispatches a method by name. emitPosition needs args[0] as a map and args[1] as a
        // Boolean, while appendPos converts args[0] with anyToInt. Every branch returns null, and
        // a name not listed throws BLangRuntimeException.
        switch (method) {
            case "__init":
                __init(_strand);
                return null;
            case "emitPosition":
                emitPosition(_strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "appendPos":
                appendPos(_strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + method);
        }
    }
    
    public $value$PositionEmitter(BObjectType typeValue) {
        // The superclass holds the type; the constructor sets no fields and does not run __init.
        super(typeValue);
    }

    @Override
    public Object get(String key) {
        // The switch has only a default branch, so every key, method names included, throws.
        switch (key.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + key);
        }
    }

    @Override
    public void set(String key, Object value) {
        // checkFieldUpdate runs before the lookup, and any key that passes it still throws because
        // no field can be set.
        checkFieldUpdate(key, value);
        switch (key.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + key);
        }
    }
    
}
