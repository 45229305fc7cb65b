/*
 * Implements a timer-driven service object whose trigger runs one transaction cleanup pass and
 * records it for observability. onTrigger opens a resource observation, calls
 * commons.cleanupTransactions on the caller's strand, and branches on the result: nil or any other
 * non-error value returns, while an error is thrown, reported through ObserveUtils and rethrown.
 * Each exit stops the observation. If the cleanup call yields the strand, the method saves its
 * locals and state on the strand's frame stack and returns, and the next call on that strand
 * resumes at the cleanup call.
 */
package ballerina.transactions;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.observability.ObserveUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;

public class $value$scheduleTimer__service_0 extends org.belmezo.jvm.values.AbstractObjectValue implements org.belmezo.jvm.values.ObjectValue  {
    /**
     * Exceptions pass through two layers: the inner catch turns an ErrorValue into a reported
     * failure that is rethrown after observation stops, and the outer catch stops observation and
     * rethrows any other throwable unchanged.
     */
    public void onTrigger(Strand strand) {
        ErrorValue failure;
        try {
            try {
                strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
                // The cancellation check runs before observation starts; whatever it throws is
                // handled by whichever catch below matches its type.
                if(strand.cancel){

                    throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
                }
                Object result = null;
                Object matchValue = null;
                Object cleanupResult = null;
                Object temp5 = null;
                Object temp6 = null;
                boolean isNil = false;
                Object temp8 = null;
                Object temp9 = null;
                Object temp10 = null;
                boolean isError = false;
                Object temp12 = null;
                ErrorValue errorTemp13 = null;
                ErrorValue errorTemp14 = null;
                Object temp15 = null;
                ErrorValue error = null;
                Object temp17 = null;
                Object temp18 = null;
                int state = 0;
                // Resume from the frame saved when the strand yielded.
                if (strand.resumeIndex > 0) {
                    scheduleTimer__service_0_onTriggerFrame frame
                        = (scheduleTimer__service_0_onTriggerFrame) strand.frames[--strand.resumeIndex];
                    result = frame._2;
                    matchValue = frame._3;
                    cleanupResult = frame._4;
                    temp5 = frame._5;
                    temp6 = frame._6;
                    isNil = frame._7;
                    temp8 = frame._8;
                    temp9 = frame._9;
                    temp10 = frame._10;
                    isError = frame._11;
                    temp12 = frame._12;
                    errorTemp13 = frame._13;
                    errorTemp14 = frame._14;
                    temp15 = frame._15;
                    error = frame._16;
                    temp17 = frame._17;
                    temp18 = frame._18;
                    state = frame.state;
                }
                switch (state) {
                    case 0:
                        ObserveUtils.startResourceObservation(strand, "scheduleTimer_0", "onTrigger");
                        state = 0;
                    case 1:
                        state = 1;
                        // The cleanup call gets the same strand; when it yields, the switch breaks
                        // with state still 1, the frame is saved below, and resuming calls
                        // cleanupTransactions again from the start of case 1.
                        cleanupResult = commons.cleanupTransactions(strand);
                        if(strand.isYielded()) {
                            break;
                        }
                        matchValue = cleanupResult;
                        // The nil test is kept in a boolean local so that resuming at state 2 or 3
                        // can branch again without repeating the cleanup call.
                        isNil = TypeChecker.isEqual(matchValue, null);
                    case 2:
                        state = 2;
                    case 3:
                        state = 3;
                        // A nil result takes the normal exit: state runs through the exit states
                        // to 19 and observation stops before the method returns.
                        if (isNil) {
                            result = matchValue;
                            state = 4;
                            state = 5;
                            state = 14;
                            state = 15;
                            state = 18;
                            state = 19;
                            ObserveUtils.stopObservation(strand);
                            return;
                        }
                        // A non-nil result is checked against the built-in error type; for example
                        // an ErrorValue returned by cleanup sets isError and is thrown at state 9.
                        isError = TypeChecker.checkIsType(matchValue, BTypes.typeError);
                    case 6:
                        state = 6;
                    case 7:
                        state = 7;
                        if (isError) {
                            error = (ErrorValue) matchValue;
                            state = 8;
                            state = 9;
                            // The throw lands in the inner catch, which records the failure; the
                            // method then stops observation and rethrows it to the caller.
                            throw error;
                        }
                        // A non-nil value that is not an error is dropped, and the method exits
                        // the same way as in the nil case.
                        state = 12;
                        state = 13;
                        state = 14;
                        state = 15;
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    // States 4 to 19 are entered only from a restored frame; each walks the
                    // remaining state numbers and stops observation, except 8 and 9, which rethrow
                    // the restored error.
                    case 4:
                        state = 4;
                        state = 5;
                        state = 14;
                        state = 15;
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    case 5:
                        state = 5;
                        state = 14;
                        state = 15;
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    case 8:
                        state = 8;
                        state = 9;
                        throw error;
                    case 9:
                        state = 9;
                        throw error;
                    case 10:
                        state = 10;
                    case 11:
                        state = 11;
                        state = 12;
                        state = 13;
                        state = 14;
                        state = 15;
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    case 12:
                        state = 12;
                        state = 13;
                        state = 14;
                        state = 15;
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    case 13:
                        state = 13;
                        state = 14;
                        state = 15;
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    case 14:
                        state = 14;
                        state = 15;
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    case 15:
                        state = 15;
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    case 16:
                        state = 16;
                    case 17:
                        state = 17;
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    case 18:
                        state = 18;
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    case 19:
                        state = 19;
                        ObserveUtils.stopObservation(strand);
                        return;
                    // Apart from the yield break in case 1, only an unknown state gets here; both
                    // go on to save the frame.
                    default:
                        break;
                }
                // Save the frame so the strand can resume here.
                scheduleTimer__service_0_onTriggerFrame frame = new scheduleTimer__service_0_onTriggerFrame();
                frame._2 = result;
                frame._3 = matchValue;
                frame._4 = cleanupResult;
                frame._5 = temp5;
                frame._6 = temp6;
                frame._7 = isNil;
                frame._8 = temp8;
                frame._9 = temp9;
                frame._10 = temp10;
                frame._11 = isError;
                frame._12 = temp12;
                frame._13 = errorTemp13;
                frame._14 = errorTemp14;
                frame._15 = temp15;
                frame._16 = error;
                frame._17 = temp17;
                frame._18 = temp18;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            } catch (ErrorValue $errorValue) {
                // Reporting happens here while observation is still open; stopping it and
                // rethrowing come after the outer try.
                failure = $errorValue;
                ObserveUtils.reportError(strand, failure);
            }
        } catch (Throwable e) {
            // Throwables that are not ErrorValue skip reporting but still stop observation before
            // they propagate.
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw failure;
    }
    /**
     * The initializer does nothing beyond its resumable state handling: states 0 to 5 all finish,
     * and only an unknown restored state pushes a frame and returns. The constructor does not call
     * it; it is reached through call with the name __init.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
        if(strand.cancel){

            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object saved = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            scheduleTimer__service_0___initFrame frame
                = (scheduleTimer__service_0___initFrame) strand.frames[--strand.resumeIndex];
            saved = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                state = 4;
                break;
            case 2:
                state = 2;
            case 3:
                state = 3;
                state = 4;
                break;
            case 4:
                state = 4;
                break;
            case 5:
                break;
            default: {
                // Save the frame so the strand can resume here.
                scheduleTimer__service_0___initFrame frame = new scheduleTimer__service_0___initFrame();
                frame._2 = saved;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        state = 5;
    }
    public $value$scheduleTimer__service_0 (final BObjectType type) {
        super(type);
    }
    @Override
    public java.lang.Object call(Strand strand, String methodName, Object[] args) {
        // Dispatch ignores args, and both known methods return null to the caller.
        switch (methodName) {
            case "__init": {
                __init(strand);
                return null;
            }
            case "onTrigger": {
                onTrigger(strand);
                return null;
            }
            default:
                break;
        }
        // Any other name, including one that differs only in case, fails with a runtime exception
        // that names it.
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + methodName);
    }
    @Override
    public java.lang.Object get (java.lang.String fieldName) {
        // The object declares no fields, so every name ends in the default branch and throws; a
        // null name fails earlier with a NullPointerException from hashCode.
        switch (fieldName.hashCode()) {
            default:
                throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
    @Override
    public void set (java.lang.String fieldName, java.lang.Object value) {
        // checkFieldUpdate runs before the lookup, so any failure it raises comes ahead of the
        // no-such-field exception.
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
            default:
                throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
