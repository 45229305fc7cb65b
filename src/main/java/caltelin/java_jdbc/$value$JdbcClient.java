/*
 * Exposes a database client object whose select, call, update and batchUpdate methods each hand
 * their query, parameters and options to a matching native routine on jdbc_client and return its
 * result. These four methods share one resumable pattern. Each checks the strand for cancellation
 * and restores saved locals from strand.frames when strand.resumeIndex is positive, then runs a
 * state switch. If the native call leaves the strand yielded, the method pushes a frame holding
 * its locals and state, so a later invocation resumes in state 1. The string-keyed call override
 * dispatches to these methods by name, while get and set accept no names at all.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.observability.ObserveUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Declares no fields of its own; everything a method needs between invocations lives in the Strand
 * it receives, whose frames array and resumeIndex behave as a stack of suspended calls.
 */
public class $value$JdbcClient extends AbstractObjectValue implements ObjectValue
{

/**
 * Runs sqlQuery through jdbc_client.nativeSelect with recordType and parameters, and returns the
 * native result, or null when the strand yielded. The received Given flags are only carried
 * through the saved frame and never reach the native routine. A later invocation on the same
 * strand with resumeIndex above zero restores that frame and re-enters state 1.
 */
public Object select(Strand strand, String sqlQuery, boolean sqlQueryGiven, Object recordType, boolean recordTypeGiven, ArrayValue parameters, boolean parametersGiven) {
        ErrorValue error;
        try {
            try {
                strand.updateChannelDetails(new ChannelDetails[0]);
                // Checked before any frame is restored, so a cancelled strand throws with its
                // saved frame still on the stack; either catch block below still calls
                // stopObservation on the way out.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue self = null;
                String query = null;
                Object type = null;
                ArrayValue params = null;
                Object nativeResult = null;
                // State 0 means a fresh call; state 1 means the native call is pending and is
                // resumed at that case.
                int state = 0;
                // Restore the locals saved when the strand last yielded.
                if (strand.resumeIndex > 0) {
                    // Pre-decrementing resumeIndex pops the newest frame, matching the
                    // post-increment push below; the cast requires the top frame to have been
                    // pushed by select.
                    JdbcClient_selectFrame frame = (JdbcClient_selectFrame) strand.frames[--strand.resumeIndex];
                    sqlQuery = frame._2;
                    sqlQueryGiven = frame._syn0;
                    recordType = frame._3;
                    recordTypeGiven = frame._syn1;
                    parameters = frame._4;
                    parametersGiven = frame._syn2;
                    self = frame._5;
                    query = frame._6;
                    type = frame._7;
                    params = frame._8;
                    nativeResult = frame._9;
                    state = frame.state;
                }
                Object result = null;
                // Cases fall through on purpose: state 0 starts observation and copies the
                // arguments into locals, continues into state 1 for the native call, then into the
                // finishing block that returns.
                switch (state) {
                    case 0:
                        // Observation is started only on a fresh call; resuming in state 1 keeps
                        // the earlier observation open until the finishing block stops it.
                        ObserveUtils.startCallableObservation(strand, "caltelin/java.jdbc/JdbcClient", "select");
                        self = this;
                        query = sqlQuery;
                        type = recordType;
                        params = parameters;
                    case 1:
                        // State is set to 1 before the native call, so a frame saved on yield
                        // re-enters here rather than restarting observation and copying the
                        // arguments again.
                        state = 1;
                        // After an external block the value is read from strand.returnValue and
                        // the flag cleared, instead of calling nativeSelect a second time for the
                        // same request.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            nativeResult = strand.returnValue;
                        } else {
                            // Every Given flag is passed as true, so the native routine sees all
                            // four arguments as supplied whatever flags the caller sent.
                            nativeResult = jdbc_client.nativeSelect(strand, self, true, query, true, type, true, params, true);
                        }
                        // A yield breaks out before result is assigned, so result stays null and
                        // control falls to the frame-saving code instead of returning here.
                        if (strand.isYielded()) {
                            break;
                        }
                        result = nativeResult;
                    // States 2 to 7 only stop observation and return result, which is null when
                    // one of them is entered directly from a restored frame.
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        ObserveUtils.stopObservation(strand);
                        return result;
                    // Any state outside 0 to 7 skips the switch entirely and is saved back into a
                    // new frame unchanged.
                    default:
                        break;
                }
                // Save the locals so the call can be resumed later.
                JdbcClient_selectFrame frame = new JdbcClient_selectFrame();
                // Both the original arguments and their working copies are stored with
                // nativeResult and state, so the restore block at the top can rebuild every local.
                frame._2 = sqlQuery;
                frame._syn0 = sqlQueryGiven;
                frame._3 = recordType;
                frame._syn1 = recordTypeGiven;
                frame._4 = parameters;
                frame._syn2 = parametersGiven;
                frame._5 = self;
                frame._6 = query;
                frame._7 = type;
                frame._8 = params;
                frame._9 = nativeResult;
                frame.state = state;
                // Post-increment pushes at the current top, so the pre-decrement on the next
                // resume pops exactly this frame.
                strand.frames[strand.resumeIndex++] = frame;
                // Returns null on this path, as result is never assigned before a yield.
                return result;
            } catch (ErrorValue e) {
                error = e;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        // Reached only after an ErrorValue was caught and reported.
        ObserveUtils.stopObservation(strand);
        throw error;
}
/**
 * Same resumable flow as select, but hands query, recordType and parameters to
 * jdbc_client.nativeCall and records its observation under the name call; it uses its own frame
 * type, so frames from select cannot be resumed here.
 */
public Object call(Strand strand, String sqlQuery, boolean sqlQueryGiven, Object recordType, boolean recordTypeGiven, ArrayValue parameters, boolean parametersGiven) {
        ErrorValue error;
        try {
            try {
                strand.updateChannelDetails(new ChannelDetails[0]);
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue self = null;
                String query = null;
                Object type = null;
                ArrayValue params = null;
                Object nativeResult = null;
                int state = 0;
                if (strand.resumeIndex > 0) {
                    JdbcClient_callFrame frame = (JdbcClient_callFrame) strand.frames[--strand.resumeIndex];
                    sqlQuery = frame._2;
                    sqlQueryGiven = frame._syn0;
                    recordType = frame._3;
                    recordTypeGiven = frame._syn1;
                    parameters = frame._4;
                    parametersGiven = frame._syn2;
                    self = frame._5;
                    query = frame._6;
                    type = frame._7;
                    params = frame._8;
                    nativeResult = frame._9;
                    state = frame.state;
                }
                Object result = null;
                switch (state) {
                    case 0:
                        ObserveUtils.startCallableObservation(strand, "caltelin/java.jdbc/JdbcClient", "call");
                        self = this;
                        query = sqlQuery;
                        type = recordType;
                        params = parameters;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            nativeResult = strand.returnValue;
                        } else {
                            nativeResult = jdbc_client.nativeCall(strand, self, true, query, true, type, true, params, true);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        result = nativeResult;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        ObserveUtils.stopObservation(strand);
                        return result;
                    default:
                        break;
                }
                JdbcClient_callFrame frame = new JdbcClient_callFrame();
                frame._2 = sqlQuery;
                frame._syn0 = sqlQueryGiven;
                frame._3 = recordType;
                frame._syn1 = recordTypeGiven;
                frame._4 = parameters;
                frame._syn2 = parametersGiven;
                frame._5 = self;
                frame._6 = query;
                frame._7 = type;
                frame._8 = params;
                frame._9 = nativeResult;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue e) {
                error = e;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
}
/**
 * Same resumable flow without a record type, so the frame holds one fewer argument pair and its
 * fields shift down (_3 is parameters, _7 is nativeResult); the restore and save blocks must keep
 * the same numbering.
 */
public Object update(Strand strand, String sqlQuery, boolean sqlQueryGiven, ArrayValue parameters, boolean parametersGiven) {
        ErrorValue error;
        try {
            try {
                strand.updateChannelDetails(new ChannelDetails[0]);
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue self = null;
                String query = null;
                ArrayValue params = null;
                Object nativeResult = null;
                int state = 0;
                if (strand.resumeIndex > 0) {
                    JdbcClient_updateFrame frame = (JdbcClient_updateFrame) strand.frames[--strand.resumeIndex];
                    sqlQuery = frame._2;
                    sqlQueryGiven = frame._syn0;
                    parameters = frame._3;
                    parametersGiven = frame._syn1;
                    self = frame._4;
                    query = frame._5;
                    params = frame._6;
                    nativeResult = frame._7;
                    state = frame.state;
                }
                Object result = null;
                switch (state) {
                    case 0:
                        ObserveUtils.startCallableObservation(strand, "caltelin/java.jdbc/JdbcClient", "update");
                        self = this;
                        query = sqlQuery;
                        params = parameters;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            nativeResult = strand.returnValue;
                        } else {
                            nativeResult = jdbc_client.nativeUpdate(strand, self, true, query, true, params, true);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        result = nativeResult;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        ObserveUtils.stopObservation(strand);
                        return result;
                    default:
                        break;
                }
                JdbcClient_updateFrame frame = new JdbcClient_updateFrame();
                frame._2 = sqlQuery;
                frame._syn0 = sqlQueryGiven;
                frame._3 = parameters;
                frame._syn1 = parametersGiven;
                frame._4 = self;
                frame._5 = query;
                frame._6 = params;
                frame._7 = nativeResult;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue e) {
                error = e;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
}
/**
 * Same resumable flow, passing rollbackAllInFailure through to nativeBatchUpdate and returning a
 * MapValue. A value taken from strand.returnValue after an external block is cast to MapValue, so
 * anything else there throws ClassCastException.
 */
public MapValue batchUpdate(Strand strand, String sqlQuery, boolean sqlQueryGiven, boolean rollbackAllInFailure, boolean rollbackAllInFailureGiven, ArrayValue parameters, boolean parametersGiven) {
        ErrorValue error;
        try {
            try {
                strand.updateChannelDetails(new ChannelDetails[0]);
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue self = null;
                String query = null;
                // Holds false only until state 0 copies rollbackAllInFailure into it; a restored
                // frame overwrites it with the saved copy.
                boolean rollback = false;
                ArrayValue params = null;
                MapValue nativeResult = null;
                int state = 0;
                if (strand.resumeIndex > 0) {
                    JdbcClient_batchUpdateFrame frame = (JdbcClient_batchUpdateFrame) strand.frames[--strand.resumeIndex];
                    sqlQuery = frame._2;
                    sqlQueryGiven = frame._syn0;
                    rollbackAllInFailure = frame._3;
                    rollbackAllInFailureGiven = frame._syn1;
                    parameters = frame._4;
                    parametersGiven = frame._syn2;
                    self = frame._5;
                    query = frame._6;
                    rollback = frame._7;
                    params = frame._8;
                    nativeResult = frame._9;
                    state = frame.state;
                }
                MapValue result = null;
                switch (state) {
                    case 0:
                        ObserveUtils.startCallableObservation(strand, "caltelin/java.jdbc/JdbcClient", "batchUpdate");
                        self = this;
                        query = sqlQuery;
                        rollback = rollbackAllInFailure;
                        params = parameters;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            nativeResult = (MapValue) strand.returnValue;
                        } else {
                            nativeResult = jdbc_client.nativeBatchUpdate(strand, self, true, query, true, rollback, true, params, true);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        result = nativeResult;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        ObserveUtils.stopObservation(strand);
                        return result;
                    default:
                        break;
                }
                JdbcClient_batchUpdateFrame frame = new JdbcClient_batchUpdateFrame();
                frame._2 = sqlQuery;
                frame._syn0 = sqlQueryGiven;
                frame._3 = rollbackAllInFailure;
                frame._syn1 = rollbackAllInFailureGiven;
                frame._4 = parameters;
                frame._syn2 = parametersGiven;
                frame._5 = self;
                frame._6 = query;
                frame._7 = rollback;
                frame._8 = params;
                frame._9 = nativeResult;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue e) {
                error = e;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
}
/**
 * Only passes the object type to the base class; __init is not run here, and it is reachable
 * through call with the name __init.
 */
public $value$JdbcClient (BObjectType type) {
super (type);
}

/**
 * Unpacks otherArgs by position, with each argument followed by its Given flag. For example,
 * select takes six values: query, flag, record type, flag, parameters, flag. A value of the wrong
 * type fails its cast, and a name that is not listed throws BLangRuntimeException.
 */
@Override
public Object call(Strand strand, String name, Object ... otherArgs) {
 switch (name) {
        case "select": {
            return select(strand, (String) otherArgs[0], (Boolean) otherArgs[1], otherArgs[2], (Boolean) otherArgs[3], (ArrayValue) otherArgs[4], (Boolean) otherArgs[5]);
         }
        case "update": {
            return update(strand, (String) otherArgs[0], (Boolean) otherArgs[1], (ArrayValue) otherArgs[2], (Boolean) otherArgs[3]);
         }
        case "batchUpdate": {
            return batchUpdate(strand, (String) otherArgs[0], (Boolean) otherArgs[1], (Boolean) otherArgs[2], (Boolean) otherArgs[3], (ArrayValue) otherArgs[4], (Boolean) otherArgs[5]);
         }
        case "call": {
            return call(strand, (String) otherArgs[0], (boolean) otherArgs[1], otherArgs[2], (boolean) otherArgs[3], (ArrayValue) otherArgs[4], (boolean) otherArgs[5]);
         }
        case "__init": {
            __init(strand);
            return null;
        }
     }
 throw new BLangRuntimeException("No such field or method: " + name);
 }

 /**
  * The switch has no cases, so every name reaches the throw and no field can be read.
  */
 @Override
 public Object get(String name) {
 switch (name) {
 }
 throw new BLangRuntimeException("No such field or method: " + name);
 }

 /**
  * checkFieldUpdate runs first; after that every name throws, because the switch is empty.
  */
 @Override
 public void set(String name, Object value) {
 checkFieldUpdate(name, value);
 switch (name) {
}
 throw new BLangRuntimeException("No such field or method: " + name);
 }
/**
 * Does no initialisation work: states 0 to 5 simply return, and only a restored frame whose state
 * lies outside that range is pushed back unchanged.
 */
public void __init (Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if(strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // savedValue is only restored from a frame and written back into a new one; nothing else
        // reads it.
        Object savedValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            JdbcClient___initFrame frame = (JdbcClient___initFrame) strand.frames[--strand.resumeIndex];
            savedValue = frame._2;
            state = frame.state;
        }
switch (state) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    break;
                default: {
                    JdbcClient___initFrame frame = new JdbcClient___initFrame();
                    frame._2 = savedValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
}
}
}
