/*
 * Checks that a value matches an expected Ballerina type and returns it unchanged, or raises a
 * typeError ErrorValue when it does not. Each of the four methods runs as a resumable state
 * machine on a Strand. When strand.resumeIndex is positive it pops its own frame class to restore
 * its locals, then uses the saved state to jump into the switch. When a called routine yields, it
 * pushes a new frame before returning. On failure each method builds a message and a detail
 * record, freezes the detail, and throws an error made from both; getTypeDef also formats its
 * message with sprintf before freezing.
 */
package ballerina.bir;

import ballerina.io.print;
import ballerina.lang_annotations.$value$_anonType_builtin_0;
import ballerina.utils.built_in_methods;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.Lists;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Holds only static methods; each takes the Strand first, and its boolean 'Provided' argument is
 * only carried into and out of the saved frame.
 */
public class type_narrower {
    /**
     * Returns varDecl cast to MapValue when it passes the check against ___init.$type$VariableDcl;
     * otherwise it throws a typeError with the message "Invalid type".
     */
    public static MapValue getVariableDcl(Strand strand, Object varDecl, boolean varDeclProvided) {
        // Resets the strand's channel details to an empty array; this runs on every entry, resumes
        // included.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops here, before this method's frame is popped from strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The type-check result is kept as an int, 1 for true and 0 for false, and converted to a
        // boolean only when stored in the frame.
        int isVariableDcl = 0;
        Object checkedValue = null;
        Object unusedValue = null;
        ErrorValue unusedError = null;
        String errorMessage = null;
        Object errorDetail = null;
        MapValue errorDetailRecord = null;
        Object frozenDetail = null;
        ErrorValue thrownError = null;
        int state = 0;
        // Restore the locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Frames are pushed with resumeIndex++ and popped with --resumeIndex, so the most
            // recently saved frame is the first one restored.
            getVariableDclFrame frame = (getVariableDclFrame) strand.frames[--(strand.resumeIndex)];
            MapValue result = frame._0;
            varDecl = frame._1;
            varDeclProvided = frame._syn0;
            isVariableDcl = frame._2 ? 1 : 0;
            checkedValue = frame._3;
            unusedValue = frame._5;
            unusedError = frame._6;
            errorMessage = frame._8;
            errorDetail = frame._9;
            errorDetailRecord = frame._10;
            frozenDetail = frame._11;
            thrownError = frame._12;
            // The saved state picks the case to resume at; 7 means the freeze step was in
            // progress.
            state = frame.state;
        }
        // result starts as null on every entry, so any case that returns without setting it
        // returns null.
        MapValue result = null;
        switch (state) {
            case 0:
                // Case 0 runs only on a fresh call; resumed calls never repeat the type check.
                checkedValue = varDecl;
                isVariableDcl = TypeChecker.checkIsType(checkedValue, ___init.$type$VariableDcl) ? 1 : 0;
                // fall through
            case 1:
                // Success returns the argument itself with no frame pushed, so nothing is left on
                // strand.frames.
                if (isVariableDcl > 0) {
                    result = ((MapValue) (varDecl));
                    return result;
                }
                // The failure path prepares the message and a new detail record, and the detail is
                // frozen before it is attached to the error.
                errorMessage = "Invalid type";
                errorDetailRecord = new $value$_anonType_builtin_0(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                errorDetail = errorDetailRecord;
                // fall through
            case 6:
            case 7:
                // The state is set before the freeze call so that a yield inside freeze saves a
                // frame that resumes at this same step.
                state = 7;
                // When the strand resumes after a blocked external call, the frozen detail is
                // already in strand.returnValue, so freeze is not called a second time; clearing
                // the flag stops a later step from reading a stale return value.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    frozenDetail = strand.returnValue;
                } else {
                    frozenDetail = built_in_methods.freeze(strand, errorDetail, true);
                }
                // The error is built and thrown only if freeze finished without yielding; a yield
                // breaks out to the frame save below, and the method returns null.
                if (!strand.isYielded()) {
                    thrownError = new ErrorValue(BTypes.typeError, errorMessage, frozenDetail);
                    throw thrownError;
                }
                break;
            case 8:
            case 9:
                // States 8 and 9 rethrow the error that was restored from the frame.
                throw thrownError;
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // These states return result, which is null at this point.
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        getVariableDclFrame frame = new getVariableDclFrame();
        frame._0 = result;
        frame._1 = varDecl;
        frame._syn0 = varDeclProvided;
        frame._2 = isVariableDcl != 0;
        frame._3 = checkedValue;
        frame._5 = unusedValue;
        frame._6 = unusedError;
        frame._8 = errorMessage;
        frame._9 = errorDetail;
        frame._10 = errorDetailRecord;
        frame._11 = frozenDetail;
        frame._12 = thrownError;
        frame.state = state;
        // Stores the frame at the current resumeIndex and then advances it, the inverse of the pop
        // done at entry.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Follows the same state machine as getVariableDcl, but checks against
     * ___init.$type$BRecordField and fails with "Invalid record field".
     */
    public static MapValue getRecordField(Strand strand, Object recordField, boolean recordFieldProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int isRecordField = 0;
        Object checkedValue = null;
        Object unusedValue = null;
        ErrorValue unusedError = null;
        String errorMessage = null;
        Object errorDetail = null;
        MapValue errorDetailRecord = null;
        Object frozenDetail = null;
        ErrorValue thrownError = null;
        int state = 0;
        // Restore the locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Restores only a getRecordFieldFrame; the cast expects the frame on top of the stack
            // to belong to this method.
            getRecordFieldFrame frame = (getRecordFieldFrame) strand.frames[--(strand.resumeIndex)];
            MapValue result = frame._0;
            recordField = frame._1;
            recordFieldProvided = frame._syn0;
            isRecordField = frame._2 ? 1 : 0;
            checkedValue = frame._3;
            unusedValue = frame._5;
            unusedError = frame._6;
            errorMessage = frame._8;
            errorDetail = frame._9;
            errorDetailRecord = frame._10;
            frozenDetail = frame._11;
            thrownError = frame._12;
            state = frame.state;
        }
        MapValue result = null;
        switch (state) {
            case 0:
                checkedValue = recordField;
                // A value that does not match BRecordField moves on to case 1 and then to the
                // error path.
                isRecordField = TypeChecker.checkIsType(checkedValue, ___init.$type$BRecordField) ? 1 : 0;
                // fall through
            case 1:
                if (isRecordField > 0) {
                    result = ((MapValue) (recordField));
                    return result;
                }
                errorMessage = "Invalid record field";
                errorDetailRecord = new $value$_anonType_builtin_0(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                errorDetail = errorDetailRecord;
                // fall through
            case 6:
            case 7:
                // Setting state 7 lets a yield inside freeze resume at the freeze step rather than
                // repeating the check.
                state = 7;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    frozenDetail = strand.returnValue;
                } else {
                    frozenDetail = built_in_methods.freeze(strand, errorDetail, true);
                }
                if (!strand.isYielded()) {
                    // The message is still "Invalid record field" after a resume because
                    // errorMessage is restored from the frame.
                    thrownError = new ErrorValue(BTypes.typeError, errorMessage, frozenDetail);
                    throw thrownError;
                }
                break;
            case 8:
            case 9:
                throw thrownError;
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        getRecordFieldFrame frame = new getRecordFieldFrame();
        frame._0 = result;
        frame._1 = recordField;
        frame._syn0 = recordFieldProvided;
        frame._2 = isRecordField != 0;
        frame._3 = checkedValue;
        frame._5 = unusedValue;
        frame._6 = unusedError;
        frame._8 = errorMessage;
        frame._9 = errorDetail;
        frame._10 = errorDetailRecord;
        frame._11 = frozenDetail;
        frame._12 = thrownError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Returns bType unchanged as an Object when it matches a 28-member union. The union accepts
     * certain type-name strings or values of the type descriptors held by ___init; anything else
     * raises "Invalid type".
     */
    public static Object getType(Strand strand, Object bType, boolean bTypeProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int isKnownType = 0;
        Object checkedValue = null;
        Object unusedValue = null;
        ErrorValue unusedError = null;
        String errorMessage = null;
        Object errorDetail = null;
        MapValue errorDetailRecord = null;
        Object frozenDetail = null;
        ErrorValue thrownError = null;
        int state = 0;
        // Restore the locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            getTypeFrame frame = (getTypeFrame) strand.frames[--(strand.resumeIndex)];
            Object result = frame._0;
            bType = frame._1;
            bTypeProvided = frame._syn0;
            isKnownType = frame._2 ? 1 : 0;
            checkedValue = frame._3;
            unusedValue = frame._5;
            unusedError = frame._6;
            errorMessage = frame._8;
            errorDetail = frame._9;
            errorDetailRecord = frame._10;
            frozenDetail = frame._11;
            thrownError = frame._12;
            state = frame.state;
        }
        Object result = null;
        switch (state) {
            case 0:
                checkedValue = bType;
                // Indexes 0–6, 15, 16, 18, 21 and 26 are finite types that each hold one type-name
                // string, which makes 12 members. The other 16 members come from ___init.
                BType[] memberTypes = new BType[28];
                // Each insertion-ordered set holds a single string, so each finite type accepts
                // exactly that one value.
                Set intValues = new LinkedHashSet<>();
                intValues.add("int");
                memberTypes[0] = new BFiniteType("$anonType$98", intValues);
                Set booleanValues = new LinkedHashSet<>();
                booleanValues.add("boolean");
                memberTypes[1] = new BFiniteType("$anonType$101", booleanValues);
                Set anyValues = new LinkedHashSet<>();
                anyValues.add("any");
                memberTypes[2] = new BFiniteType("$anonType$94", anyValues);
                Set nilValues = new LinkedHashSet<>();
                nilValues.add("()");
                memberTypes[3] = new BFiniteType("$anonType$97", nilValues);
                Set byteValues = new LinkedHashSet<>();
                byteValues.add("byte");
                memberTypes[4] = new BFiniteType("$anonType$103", byteValues);
                Set floatValues = new LinkedHashSet<>();
                floatValues.add("float");
                memberTypes[5] = new BFiniteType("$anonType$100", floatValues);
                Set stringValues = new LinkedHashSet<>();
                stringValues.add("string");
                memberTypes[6] = new BFiniteType("$anonType$102", stringValues);
                memberTypes[7] = ___init.$type$BUnionType;
                memberTypes[8] = ___init.$type$BTupleType;
                memberTypes[9] = ___init.$type$BInvokableType;
                memberTypes[10] = ___init.$type$BArrayType;
                memberTypes[11] = ___init.$type$BRecordType;
                memberTypes[12] = ___init.$type$BObjectType;
                memberTypes[13] = ___init.$type$BMapType;
                memberTypes[14] = ___init.$type$BErrorType;
                Set anydataValues = new LinkedHashSet<>();
                anydataValues.add("anydata");
                memberTypes[15] = new BFiniteType("$anonType$95", anydataValues);
                Set noneValues = new LinkedHashSet<>();
                noneValues.add("none");
                memberTypes[16] = new BFiniteType("$anonType$96", noneValues);
                memberTypes[17] = ___init.$type$BFutureType;
                Set jsonValues = new LinkedHashSet<>();
                jsonValues.add("json");
                memberTypes[18] = new BFiniteType("$anonType$104", jsonValues);
                memberTypes[19] = ___init.$type$Self;
                memberTypes[20] = ___init.$type$BTypeDesc;
                Set xmlValues = new LinkedHashSet<>();
                xmlValues.add("xml");
                memberTypes[21] = new BFiniteType("$anonType$105", xmlValues);
                memberTypes[22] = ___init.$type$BServiceType;
                memberTypes[23] = ___init.$type$BFiniteType;
                memberTypes[24] = ___init.$type$BTableType;
                memberTypes[25] = ___init.$type$BStreamType;
                Set decimalValues = new LinkedHashSet<>();
                decimalValues.add("decimal");
                memberTypes[26] = new BFiniteType("$anonType$99", decimalValues);
                memberTypes[27] = ___init.$type$BTypeHandle;
                // Example: for bType = "int", the finite member at index 0 matches, isKnownType
                // becomes 1, and the string is returned. For "integer", no finite member holds
                // that string, so the result depends only on the ___init members.
                isKnownType = TypeChecker.checkIsType(checkedValue, new BUnionType(memberTypes)) ? 1 : 0;
                // fall through
            case 1:
                // The union is built only in case 0 and is not stored, so a resumed call never
                // rebuilds it.
                if (isKnownType > 0) {
                    result = bType;
                    return result;
                }
                errorMessage = "Invalid type";
                errorDetailRecord = new $value$_anonType_builtin_0(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                errorDetail = errorDetailRecord;
                // fall through
            case 6:
            case 7:
                state = 7;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    frozenDetail = strand.returnValue;
                } else {
                    frozenDetail = built_in_methods.freeze(strand, errorDetail, true);
                }
                if (!strand.isYielded()) {
                    thrownError = new ErrorValue(BTypes.typeError, errorMessage, frozenDetail);
                    throw thrownError;
                }
                break;
            case 8:
            case 9:
                throw thrownError;
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        getTypeFrame frame = new getTypeFrame();
        frame._0 = result;
        frame._1 = bType;
        frame._syn0 = bTypeProvided;
        frame._2 = isKnownType != 0;
        frame._3 = checkedValue;
        frame._5 = unusedValue;
        frame._6 = unusedError;
        frame._8 = errorMessage;
        frame._9 = errorDetail;
        frame._10 = errorDetailRecord;
        frame._11 = frozenDetail;
        frame._12 = thrownError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Works like getVariableDcl but checks against ___init.$type$TypeDef. Its failure message
     * embeds the rejected value by formatting "Invalid type definition: %s" with sprintf. That
     * adds a second point where the strand can yield, so the rethrow states become 10 and 11.
     */
    public static MapValue getTypeDef(Strand strand, Object typeDef, boolean typeDefProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int isTypeDef = 0;
        Object checkedValue = null;
        Object unusedValue = null;
        ErrorValue unusedError = null;
        String format = null;
        ArrayValue formatArgs = null;
        // argCount and argIndex are longs because the ArrayValue constructor and Lists.add take
        // long sizes and indexes here.
        long argCount = 0L;
        Object argValue = null;
        long argIndex = 0L;
        String errorMessage = null;
        Object errorDetail = null;
        MapValue errorDetailRecord = null;
        Object frozenDetail = null;
        ErrorValue thrownError = null;
        int state = 0;
        // Restore the locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            getTypeDefFrame frame = (getTypeDefFrame) strand.frames[--(strand.resumeIndex)];
            MapValue result = frame._0;
            typeDef = frame._1;
            typeDefProvided = frame._syn0;
            isTypeDef = frame._2 ? 1 : 0;
            checkedValue = frame._3;
            unusedValue = frame._5;
            unusedError = frame._6;
            format = frame._8;
            formatArgs = frame._9;
            argCount = frame._10;
            argValue = frame._11;
            argIndex = frame._12;
            errorMessage = frame._13;
            errorDetail = frame._14;
            errorDetailRecord = frame._15;
            frozenDetail = frame._16;
            thrownError = frame._17;
            state = frame.state;
        }
        MapValue result = null;
        switch (state) {
            case 0:
                checkedValue = typeDef;
                isTypeDef = TypeChecker.checkIsType(checkedValue, ___init.$type$TypeDef) ? 1 : 0;
                // fall through
            case 1:
                if (isTypeDef > 0) {
                    result = ((MapValue) (typeDef));
                    return result;
                }
                format = "Invalid type definition: %s";
                // -1 is passed as the size of the new argument array, whose elements are typed
                // any|error, so the argument fits whatever typeDef holds.
                argCount = -1L;
                BType[] argMemberTypes = new BType[2];
                argMemberTypes[0] = BTypes.typeAny;
                argMemberTypes[1] = BTypes.typeError;
                BArrayType argArrayType = new BArrayType(new BUnionType(argMemberTypes), -1);
                formatArgs = new ArrayValue(argArrayType, argCount);
                argValue = typeDef;
                argIndex = 0L;
                // Puts typeDef at index 0, so the array holds the one argument that fills the
                // single %s.
                Lists.add(formatArgs, argIndex, argValue);
                // fall through
            case 6:
            case 7:
                // State 7 marks the formatting step, and format and formatArgs are saved in the
                // frame so that sprintf can be completed on resume.
                state = 7;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // After a blocked external call, the formatted message comes back through
                    // strand.returnValue and is cast to String.
                    errorMessage = ((String) strand.returnValue);
                } else {
                    errorMessage = print.sprintf(strand, format, true, formatArgs, true);
                }
                // A yield here leaves errorDetail unset, because the detail record is built only
                // once formatting has finished.
                if (strand.isYielded()) {
                    break;
                }
                errorDetailRecord = new $value$_anonType_builtin_0(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                errorDetail = errorDetailRecord;
                // fall through
            case 8:
            case 9:
                // State 9 marks the freeze step; the message formatted earlier is restored from
                // the frame and used when the error is built.
                state = 9;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    frozenDetail = strand.returnValue;
                } else {
                    frozenDetail = built_in_methods.freeze(strand, errorDetail, true);
                }
                if (!strand.isYielded()) {
                    thrownError = new ErrorValue(BTypes.typeError, errorMessage, frozenDetail);
                    throw thrownError;
                }
                break;
            case 10:
            case 11:
                // States 10 and 11 rethrow the restored error; they sit two higher than in the
                // other methods because of the extra formatting step.
                throw thrownError;
            case 2:
            case 3:
            case 4:
            case 5:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                // These states return result, which is null here.
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        getTypeDefFrame frame = new getTypeDefFrame();
        frame._0 = result;
        frame._1 = typeDef;
        frame._syn0 = typeDefProvided;
        frame._2 = isTypeDef != 0;
        frame._3 = checkedValue;
        frame._5 = unusedValue;
        frame._6 = unusedError;
        frame._8 = format;
        frame._9 = formatArgs;
        frame._10 = argCount;
        frame._11 = argValue;
        frame._12 = argIndex;
        frame._13 = errorMessage;
        frame._14 = errorDetail;
        frame._15 = errorDetailRecord;
        frame._16 = frozenDetail;
        frame._17 = thrownError;
        frame.state = state;
        // The frame is pushed with the larger slot layout that this method needs for the
        // formatting locals.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
