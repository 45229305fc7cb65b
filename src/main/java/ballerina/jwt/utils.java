/*
 * Logs a message and an optional cause through natives.printError, then builds an ErrorValue. The
 * error's reason is the string "{ballerina/jwt}Error" and its detail is a cloned, frozen map with
 * the message, plus the cause when it is an error. The method runs as a resumable state machine on
 * a Strand. The printError, clone and freeze calls can each yield. When one does, the locals are
 * copied into a prepareErrorFrame, pushed on strand.frames, and null is returned. A later call
 * pops that frame and jumps back to the saved state, so strand.frames and resumeIndex carry the
 * method's progress between calls.
 */
package ballerina.jwt;

import ballerina.log.natives;
import ballerina.utils.built_in_methods;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Holds a single static helper and no fields, so all of a call's progress lives in its locals and
 * in the Strand's frame stack.
 */
public class utils {

    /**
     * hasCause says whether cause was supplied; when it is false, cause is replaced by null
     * whatever was passed. Returns the built error on completion, null when the strand yields, and
     * throws a cancelled-future error if the strand is cancelled.
     */
    public static ErrorValue prepareError(Strand strand, String message, boolean printStack,
               Object cause, boolean hasCause) {
        // Runs on every entry, including re-entry after a yield, before the cancel check or any
        // frame restore.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked before a saved frame is popped, so a cancelled strand throws
        // instead of resuming.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front at null or zero so a fresh call and a resumed call run
        // the same switch over the same variables; the Alt-suffixed set serves the path where the
        // cause is not an error.
        Object savedCause = null;
        Object logMessage = null;
        String messageText = null;
        Object logCause = null;
        Object unusedValue = null;
        ErrorValue errorValue = null;
        int isErrorType = 0;
        Object causeCheck = null;
        String errorReason = null;
        Object errorReasonCast = null;
        String errorReasonName = null;
        Object detailCopyObj = null;
        MapValue detailCopy = null;
        Object detailObj = null;
        MapValue detail = null;
        String messageKey = null;
        Object messageObj = null;
        String messageValueText = null;
        String causeKey = null;
        Object causeObj = null;
        ErrorValue causeError = null;
        Object causeCast = null;
        Object cloneResult = null;
        Object frozenDetail = null;
        String errorReasonAlt = null;
        Object errorReasonCastAlt = null;
        String errorReasonNameAlt = null;
        Object detailClonedObj = null;
        MapValue detailClone = null;
        Object detailAlt = null;
        MapValue detailAltMap = null;
        String messageKeyAlt = null;
        Object messageObjAlt = null;
        String messageTextAlt = null;
        Object cloneResultAlt = null;
        Object frozenResult = null;
        int resumeState = 0;
        // A positive resumeIndex means an earlier call yielded. The top frame is popped with a
        // pre-decrement, matching the post-increment push at the end. Arguments such as message
        // and cause are then overwritten from it along with the locals.
        if (strand.resumeIndex > 0) {
            prepareErrorFrame frame = (prepareErrorFrame) strand.frames[--strand.resumeIndex];
            ErrorValue resultError = frame._0;
            message = frame._1;
            printStack = frame._syn0;
            cause = frame._2;
            hasCause = frame._syn1;
            savedCause = frame._4;
            logMessage = frame._5;
            messageText = frame._6;
            logCause = frame._7;
            unusedValue = frame._8;
            errorValue = frame._9;
            // Frames store this flag as a boolean; it is turned back into 0 or 1 here.
            isErrorType = frame._10 ? 1 : 0;
            causeCheck = frame._11;
            errorReason = frame._13;
            errorReasonCast = frame._14;
            errorReasonName = frame._15;
            detailCopyObj = frame._16;
            detailCopy = frame._17;
            detailObj = frame._18;
            detail = frame._19;
            messageKey = frame._20;
            messageObj = frame._21;
            messageValueText = frame._22;
            causeKey = frame._23;
            causeObj = frame._24;
            causeError = frame._25;
            causeCast = frame._26;
            cloneResult = frame._27;
            frozenDetail = frame._28;
            errorReasonAlt = frame._30;
            errorReasonCastAlt = frame._31;
            errorReasonNameAlt = frame._32;
            detailClonedObj = frame._33;
            detailClone = frame._34;
            detailAlt = frame._35;
            detailAltMap = frame._36;
            messageKeyAlt = frame._37;
            messageObjAlt = frame._38;
            messageTextAlt = frame._39;
            cloneResultAlt = frame._40;
            frozenResult = frame._41;
            // resumeState picks the switch case where execution continues; 0 starts from the top.
            resumeState = frame.state;
        }
        // The result starts null on every entry and is assigned only once the error has been
        // built.
        ErrorValue resultError = null;
        // Without a supplied cause, cause is forced to null; on a resumed call hasCause comes from
        // the frame, so the same choice is made again.
        if (!hasCause) {
            savedCause = null;
            cause = savedCause;
        }
        l1: {
            l2: {
                l3: {
                    l4: {
                        l5: {
                            l6: {
                                l7: {
                                    // Cases are resume points. State 1 is the log call. States 5
                                    // and 9 are the clone and freeze on the path with a cause, and
                                    // 11 and 15 are the clone and freeze on the path without one.
                                    // On a fresh call the case bodies fall through and run in
                                    // order.
                                    switch (resumeState) {
                                        case 0:
                                            {
                                                messageText = message;
                                                BType[] types = new BType[2];
                                                types[0] = BTypes.typeString;
                                                types[1] = new BFunctionType(new BType[0], BTypes.typeString);
                                                // The message is checked against the union of string
                                                // and a no-argument function returning string before
                                                // it is handed to printError; a plain string matches
                                                // the first member.
                                                logMessage = TypeChecker.checkCast(messageText, new BUnionType(types));
                                                logCause = cause;
                                                unusedValue = null;
                                            }
                                        case 1:
                                            // State 1 is recorded before the call so a yield
                                            // inside printError resumes here. On resume, the
                                            // blocked-on-extern flag is cleared instead of logging
                                            // a second time.
                                            resumeState = 1;
                                            if (strand.isBlockedOnExtern()) {
                                                strand.blockedOnExtern = false;
                                            } else {
                                                natives.printError(strand,
                                                (logMessage), (true), (logCause), (true));
                                            }
                                            // If printError yielded, control leaves through l1 to
                                            // the frame-saving code with state 1.
                                            if (strand.isYielded()) {
                                                break l1;
                                            }
                                            causeCheck = cause;
                                            // Decides the detail shape: only an actual error value
                                            // is stored as the cause, so the null left when
                                            // hasCause is false takes the branch without one.
                                            isErrorType = TypeChecker.checkIsType(causeCheck, BTypes.typeError) ? 1 : 0;
                                        case 2:
                                        case 3:
                                            {
                                                if (isErrorType > 0) {
                                                    errorReasonName = "{ballerina/jwt}Error";
                                                    Set typeNames = new LinkedHashSet<>();
                                                    typeNames.add("{ballerina/jwt}Error");
                                                    // The reason literal is first checked against a
                                                    // finite type whose single member is that same
                                                    // string, then narrowed to a Java String; both
                                                    // checks hold for this constant.
                                                    errorReasonCast = TypeChecker.checkCast(errorReasonName, new BFiniteType("$anonType$15", typeNames));
                                                    errorReason = ((String) TypeChecker.checkCast(errorReasonCast, BTypes.typeString));
                                                    // A fresh detail map of the module's Detail type,
                                                    // filled through MapUtils.handleMapStore with the
                                                    // message and the cause.
                                                    detail = new $value$Detail(___init.$type$Detail);
                                                    messageKey = "message";
                                                    messageValueText = message;
                                                    messageObj = messageValueText;
                                                    MapUtils.handleMapStore(detail, messageKey, messageObj);
                                                    causeKey = "cause";
                                                    causeCast = cause;
                                                    // This cast cannot fail because checkIsType has just
                                                    // confirmed that cause is an error.
                                                    causeError = ((ErrorValue) causeCast);
                                                    causeObj = causeError;
                                                    MapUtils.handleMapStore(detail, causeKey, causeObj);
                                                    detailObj = detail;
                                                    // Leaves the switch and falls to the clone recorded
                                                    // as state 5 below, skipping the no-cause code.
                                                    break;
                                                }
                                                // The no-cause path uses the same reason, but the
                                                // detail gets only the message. For example, message
                                                // "bad token" gives {message: "bad token"}.
                                                errorReasonNameAlt = "{ballerina/jwt}Error";
                                                Set typeNames = new LinkedHashSet<>();
                                                typeNames.add("{ballerina/jwt}Error");
                                                errorReasonCastAlt = TypeChecker.checkCast(errorReasonNameAlt, new BFiniteType("$anonType$15", typeNames));
                                                errorReasonAlt = ((String) TypeChecker.checkCast(errorReasonCastAlt, BTypes.typeString));
                                                detailAltMap = new $value$Detail(___init.$type$Detail);
                                                messageKeyAlt = "message";
                                                messageTextAlt = message;
                                                messageObjAlt = messageTextAlt;
                                                MapUtils.handleMapStore(detailAltMap, messageKeyAlt, messageObjAlt);
                                                detailAlt = detailAltMap;
                                            }
                                        case 10:
                                        case 11:
                                            // State 11 is stored before cloning. A resume takes
                                            // the clone from strand.returnValue when blocked on
                                            // extern; otherwise it clones again.
                                            resumeState = 11;
                                            if (strand.isBlockedOnExtern()) {
                                                strand.blockedOnExtern = false;
                                                cloneResultAlt = strand.returnValue;
                                            } else {
                                                cloneResultAlt = built_in_methods.clone(strand,
                                                detailAlt, (true));
                                            }
                                            if (strand.isYielded()) {
                                                break l1;
                                            }
                                            // The freeze below works on this cloned map, not on
                                            // detailAlt itself.
                                            detailClone = ((MapValue) cloneResultAlt);
                                            detailClonedObj = detailClone;
                                        case 14:
                                        case 15:
                                            // Freezing follows the same pattern with state 15. For
                                            // example, if freeze yields, the frame is saved with
                                            // state 15. The next call pops it, lands on case 15,
                                            // takes frozenResult from strand.returnValue, and
                                            // builds the error without freezing again.
                                            resumeState = 15;
                                            if (strand.isBlockedOnExtern()) {
                                                strand.blockedOnExtern = false;
                                                frozenResult = strand.returnValue;
                                            } else {
                                                frozenResult = built_in_methods.freeze(strand,
                                                detailClonedObj, (true));
                                            }
                                            if (strand.isYielded()) {
                                                break l1;
                                            }
                                            errorValue = new ErrorValue(___init.$type$Error, errorReasonAlt, frozenResult);
                                        case 12:
                                        case 13:
                                            // Leaving l3 lands on the result assignment, skipping
                                            // the with-cause clone and freeze.
                                            break l3;
                                        // States 4 and 5 resume at the with-cause clone just after
                                        // the switch.
                                        case 4:
                                            break;
                                        case 5:
                                            break;
                                        // States 6 and 7 skip past the with-cause freeze straight
                                        // to the result; states 8 and 9 both land on that freeze.
                                        case 6:
                                            break l5;
                                        case 7:
                                            break l4;
                                        case 8:
                                            break l7;
                                        case 9:
                                            break l6;
                                        // Leaving l2 returns resultError, which is null on this
                                        // path.
                                        case 16:
                                            break l2;
                                        // States 17 to 21 return at once with resultError still
                                        // null.
                                        case 17:
                                            return resultError;
                                        case 18:
                                        case 19:
                                            return resultError;
                                        case 20:
                                            return resultError;
                                        case 21:
                                            return resultError;
                                        // Any other state goes straight to saving a frame that
                                        // keeps the same state.
                                        default:
                                            break l1;
                                    }
                                    // Clone of the with-cause detail, recorded as state 5 so a
                                    // resume takes the value from strand.returnValue.
                                    resumeState = 5;
                                    if (strand.isBlockedOnExtern()) {
                                        strand.blockedOnExtern = false;
                                        cloneResult = strand.returnValue;
                                    } else {
                                        cloneResult = built_in_methods.clone(strand,
                                        detailObj, (true));
                                    }
                                    if (strand.isYielded()) {
                                        break l1;
                                    }
                                    detailCopy = ((MapValue) cloneResult);
                                    detailCopyObj = detailCopy;
                                }
                            }
                            // Freeze of the cloned detail, recorded as state 9. For example,
                            // message "bad token" with a cause error yields the detail {message:
                            // "bad token", cause: that error}.
                            resumeState = 9;
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                frozenDetail = strand.returnValue;
                            } else {
                                frozenDetail = built_in_methods.freeze(strand,
                                detailCopyObj, (true));
                            }
                            if (strand.isYielded()) {
                                break l1;
                            }
                            errorValue = new ErrorValue(___init.$type$Error, errorReason, frozenDetail);
                        }
                    }
                }
                // Both branches meet here with errorValue holding the finished error.
                resultError = errorValue;
            }
            // On normal completion the error is returned and nothing is pushed on strand.frames.
            return resultError;
        }
        // Yielded: save the locals so the call can resume from resumeState
        prepareErrorFrame frame = new prepareErrorFrame();
        // Each slot mirrors the restore at the top; a slot written here must be read back under
        // the same name there, or a resumed call sees the wrong value.
        frame._0 = resultError;
        frame._1 = message;
        frame._syn0 = printStack;
        frame._2 = cause;
        frame._syn1 = hasCause;
        frame._4 = savedCause;
        frame._5 = logMessage;
        frame._6 = messageText;
        frame._7 = logCause;
        frame._8 = unusedValue;
        frame._9 = errorValue;
        // isErrorType is stored as a boolean, matching the conversion back to an int on restore.
        frame._10 = isErrorType != 0;
        frame._11 = causeCheck;
        frame._13 = errorReason;
        frame._14 = errorReasonCast;
        frame._15 = errorReasonName;
        frame._16 = detailCopyObj;
        frame._17 = detailCopy;
        frame._18 = detailObj;
        frame._19 = detail;
        frame._20 = messageKey;
        frame._21 = messageObj;
        frame._22 = messageValueText;
        frame._23 = causeKey;
        frame._24 = causeObj;
        frame._25 = causeError;
        frame._26 = causeCast;
        frame._27 = cloneResult;
        frame._28 = frozenDetail;
        frame._30 = errorReasonAlt;
        frame._31 = errorReasonCastAlt;
        frame._32 = errorReasonNameAlt;
        frame._33 = detailClonedObj;
        frame._34 = detailClone;
        frame._35 = detailAlt;
        frame._36 = detailAltMap;
        frame._37 = messageKeyAlt;
        frame._38 = messageObjAlt;
        frame._39 = messageTextAlt;
        frame._40 = cloneResultAlt;
        frame._41 = frozenResult;
        // The saved state is the resumeState set just before the call that yielded.
        frame.state = resumeState;
        // The post-increment push pairs with the pre-decrement pop at entry, so this frame is the
        // first one taken back.
        strand.frames[strand.resumeIndex++] = frame;
        // resultError is still null here, since it is set only after the error is built.
        return resultError;
    }
}
