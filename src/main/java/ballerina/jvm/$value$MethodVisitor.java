/*
 * Exposes an object value whose visit methods each pass their values to a matching native static
 * method, along with the strand and this object. Callers holding only a name and an argument array
 * go through call. It matches the name, unpacks the array into typed arguments and invokes the
 * method. For every visit, if the strand is blocked on an extern call, call clears that mark and
 * returns null instead. The object has no fields, so get and set reject every name, and __init
 * does only strand bookkeeping.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitCode;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitEnd;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitFieldInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitIincInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitIntInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitInvokeDynamicInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitJumpInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLabel;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLdcInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLineNumber;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLocalVariable;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitLookupSwitchInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitMaxs;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitMethodInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitTryCatchBlock;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitTypeInsn;
import org.belmezo.nativeimpl.jvm.methodvisitor.VisitVarInsn;

public class $value$MethodVisitor extends AbstractObjectValue implements ObjectValue {
    /**
     * Each argument comes paired with an IsSet boolean. These methods accept the flags but
     * never pass them to the native side.
     */
    public void visitLabel(Strand strand, ObjectValue label, boolean labelIsSet) {
        // The visitor itself goes in as the second argument, so the native side acts on this
        // object; every visit method below uses the same shape.
        VisitLabel.visitLabel(strand, this, label);
    }

    public void visitLdcInsn(Strand strand, Object value, boolean valueIsSet) {
        VisitLdcInsn.visitLdcInsn(strand, this, value);
    }

    public void visitTryCatchBlock(Strand strand, ObjectValue start, boolean startIsSet, ObjectValue end, boolean endIsSet, ObjectValue handler, boolean handlerIsSet, Object type, boolean typeIsSet) {
        // Values go on in the order start, end, handler, type; type stays an Object and is passed
        // without any cast here.
        VisitTryCatchBlock.visitTryCatchBlock(strand, this, start, end, handler, type);
    }

    public void visitVarInsn(Strand strand, long opcode, boolean opcodeIsSet, long var, boolean varIsSet) {
        // opcode and var arrive as longs and are forwarded as longs with no range check at this
        // level.
        VisitVarInsn.visitVarInsn(strand, this, opcode, var);
    }

    public void visitLocalVariable(Strand strand, String name, boolean nameIsSet, String descriptor, boolean descriptorIsSet, ObjectValue start, boolean startIsSet, ObjectValue end, boolean endIsSet, long index, boolean indexIsSet) {
        // Five values go on in parameter order, and index, the only number among them, stays a
        // long.
        VisitLocalVariable.visitLocalVariable(strand, this, name, descriptor, start, end, index);
    }

    public void visitFieldInsn(Strand strand, long opcode, boolean opcodeIsSet, String owner, boolean ownerIsSet, String name, boolean nameIsSet, String descriptor, boolean descriptorIsSet) {
        VisitFieldInsn.visitFieldInsn(strand, this, opcode, owner, name, descriptor);
    }

    public void visitLookupSwitchInsn(Strand strand, ObjectValue defaultLabel, boolean defaultLabelIsSet, ArrayValue keys, boolean keysIsSet, ArrayValue labels, boolean labelsIsSet) {
        // The default label goes first, then the keys array, then the labels array.
        VisitLookupSwitchInsn.visitLookupSwitchInsn(strand, this, defaultLabel, keys, labels);
    }

    public void visitInvokeDynamicInsn(Strand strand, String className, boolean classNameIsSet, String lambdaName, boolean lambdaNameIsSet, boolean isVoid, boolean isVoidIsSet, long mapsCount, boolean mapsCountIsSet) {
        // isVoid is a real value and is forwarded; only its isVoidIsSet flag is dropped, like
        // every other flag.
        VisitInvokeDynamicInsn.visitInvokeDynamicInsn(strand, this, className, lambdaName, isVoid, mapsCount);
    }

    public void visitIntInsn(Strand strand, long opcode, boolean opcodeIsSet, long operand, boolean operandIsSet) {
        VisitIntInsn.visitIntInsn(strand, this, opcode, operand);
    }

    public void visitMethodInsn(Strand strand, long opcode, boolean opcodeIsSet, String owner, boolean ownerIsSet, String name, boolean nameIsSet, String descriptor, boolean descriptorIsSet, boolean isInterface, boolean isInterfaceIsSet) {
        // isInterface is the last forwarded value, after descriptor; only isInterfaceIsSet is
        // dropped.
        VisitMethodInsn.visitMethodInsn(strand, this, opcode, owner, name, descriptor, isInterface);
    }

    public void visitLineNumber(Strand strand, long line, boolean lineIsSet, ObjectValue start, boolean startIsSet) {
        // The line number goes first, then the start label.
        VisitLineNumber.visitLineNumber(strand, this, line, start);
    }

    public void visitTypeInsn(Strand strand, long opcode, boolean opcodeIsSet, String type, boolean typeIsSet) {
        VisitTypeInsn.visitTypeInsn(strand, this, opcode, type);
    }

    public void visitJumpInsn(Strand strand, long opcode, boolean opcodeIsSet, ObjectValue label, boolean labelIsSet) {
        VisitJumpInsn.visitJumpInsn(strand, this, opcode, label);
    }

    public void visitEnd(Strand strand) {
        // visitEnd takes no values, so only the strand and this visitor reach the native side;
        // visitCode below works the same way.
        VisitEnd.visitEnd(strand, this);
    }

    public void visitIincInsn(Strand strand, long var, boolean varIsSet, long increment, boolean incrementIsSet) {
        // var and increment are forwarded in that order, both as longs.
        VisitIincInsn.visitIincInsn(strand, this, var, increment);
    }

    public void visitCode(Strand strand) {
        VisitCode.visitCode(strand, this);
    }

    public void visitInsn(Strand strand, long opcode, boolean opcodeIsSet) {
        VisitInsn.visitInsn(strand, this, opcode);
    }

    public void visitMaxs(Strand strand, long maxStack, boolean maxStackIsSet, long maxLocals, boolean maxLocalsIsSet) {
        // maxStack comes before maxLocals in the forwarded call.
        VisitMaxs.visitMaxs(strand, this, maxStack, maxLocals);
    }

    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Channel details are reset before this check, so a cancelled strand throws after that
        // reset but before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object tmp = null;
        int id = 0;
        if (strand.resumeIndex > 0) {
            // Only tmp and the state are read back from the frame; there is no self to restore,
            // because __init runs on this object.
            MethodVisitor___initFrame f = (MethodVisitor___initFrame) strand.frames[--strand.resumeIndex];
            tmp = f._2;
            id = f.state;
        }
        // Resumable state machine; no state has work left to do.
        switch (id) {
            case 0:
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // A state outside 0 to 5 is stored as a new frame at resumeIndex, which then moves
                // up by one so that a later call pops this frame back.
                MethodVisitor___initFrame f = new MethodVisitor___initFrame();
                f._2 = tmp;
                f.state = id;
                strand.frames[strand.resumeIndex++] = f;
                return;
        }
    }

    public $value$MethodVisitor(BObjectType type) {
        // The constructor only stores the type and does not run __init; __init runs when it is
        // called directly or through call.
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Every case returns null, since each target method is void. A name without a case leaves
        // the switch and reaches the exception below, and a null name throws NullPointerException
        // because a string switch calls hashCode on it.
        switch (name) {
            case "__init":
                // __init is the one case without the blocked-on-extern check, so it runs even
                // while that mark is set.
                this.__init(strand);
                return null;
            case "visitCode":
                // If the strand is marked as blocked on an extern call, the mark is cleared and
                // null is returned without any visit. A later call with the same name then
                // performs the visit. Every visit case below repeats this check.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitCode(strand);
                return null;
            case "visitEnd":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitEnd(strand);
                return null;
            case "visitFieldInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // args alternates value and flag: each value sits at an even index with its flag
                // at the next odd index. Here opcode is args[0], owner args[2], name args[4] and
                // descriptor args[6]. Integer values go through TypeChecker.anyToInt, and casting
                // a null flag to boolean throws NullPointerException.
                this.visitFieldInsn(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1], (String) args[2], (boolean) args[3], (String) args[4], (boolean) args[5], (String) args[6], (boolean) args[7]);
                return null;
            case "visitIincInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // var at args[0] and increment at args[2] are both converted with
                // TypeChecker.anyToInt before the call.
                this.visitIincInsn(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1], TypeChecker.anyToInt(args[2]), (boolean) args[3]);
                return null;
            case "visitInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitInsn(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1]);
                return null;
            case "visitIntInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitIntInsn(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1], TypeChecker.anyToInt(args[2]), (boolean) args[3]);
                return null;
            case "visitInvokeDynamicInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // isVoid sits at args[4] with its flag at args[5]; mapsCount at args[6] is the
                // only value here converted with TypeChecker.anyToInt.
                this.visitInvokeDynamicInsn(strand, (String) args[0], (boolean) args[1], (String) args[2], (boolean) args[3], (boolean) args[4], (boolean) args[5], TypeChecker.anyToInt(args[6]), (boolean) args[7]);
                return null;
            case "visitJumpInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitJumpInsn(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1], (ObjectValue) args[2], (boolean) args[3]);
                return null;
            case "visitLabel":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitLabel(strand, (ObjectValue) args[0], (boolean) args[1]);
                return null;
            case "visitLdcInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // args[0] is passed through as a plain Object with no cast, so no cast can fail
                // for the value itself.
                this.visitLdcInsn(strand, args[0], (boolean) args[1]);
                return null;
            case "visitLineNumber":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitLineNumber(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1], (ObjectValue) args[2], (boolean) args[3]);
                return null;
            case "visitLocalVariable":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // Ten entries are read, with index at args[8] and its flag at args[9]. An array
                // shorter than ten throws ArrayIndexOutOfBoundsException before any visit.
                this.visitLocalVariable(strand, (String) args[0], (boolean) args[1], (String) args[2], (boolean) args[3], (ObjectValue) args[4], (boolean) args[5], (ObjectValue) args[6], (boolean) args[7], TypeChecker.anyToInt(args[8]), (boolean) args[9]);
                return null;
            case "visitLookupSwitchInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // keys and labels are cast to ArrayValue at args[2] and args[4], and a value of
                // another type there throws ClassCastException.
                this.visitLookupSwitchInsn(strand, (ObjectValue) args[0], (boolean) args[1], (ArrayValue) args[2], (boolean) args[3], (ArrayValue) args[4], (boolean) args[5]);
                return null;
            case "visitMaxs":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitMaxs(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1], TypeChecker.anyToInt(args[2]), (boolean) args[3]);
                return null;
            case "visitMethodInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // isInterface at args[8] is a value cast to boolean like the flags, and its own
                // flag sits at args[9].
                this.visitMethodInsn(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1], (String) args[2], (boolean) args[3], (String) args[4], (boolean) args[5], (String) args[6], (boolean) args[7], (boolean) args[8], (boolean) args[9]);
                return null;
            case "visitTryCatchBlock":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // type at args[6] is left uncast, like the value in visitLdcInsn, so any value
                // reaches visitTryCatchBlock.
                this.visitTryCatchBlock(strand, (ObjectValue) args[0], (boolean) args[1], (ObjectValue) args[2], (boolean) args[3], (ObjectValue) args[4], (boolean) args[5], args[6], (boolean) args[7]);
                return null;
            case "visitTypeInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitTypeInsn(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1], (String) args[2], (boolean) args[3]);
                return null;
            case "visitVarInsn":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                this.visitVarInsn(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1], TypeChecker.anyToInt(args[2]), (boolean) args[3]);
                return null;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public Object get(String varName) {
        // The switch has only a default, so every name throws; a null name throws
        // NullPointerException from hashCode first.
        switch (varName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + varName);
        }
    }

    public void set(String varName, Object value) {
        // checkFieldUpdate runs before the switch, so whatever it checks happens before the
        // unconditional throw below.
        checkFieldUpdate(varName, value);
        switch (varName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + varName);
        }
    }
}
