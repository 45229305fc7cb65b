/*
 * Registers a participant for a transaction with a remote initiator over an HTTP client object,
 * returning either a registration response value or an error value. `__init` reads
 * `registerAtURL`, `timeoutInMillis` and the retry count and interval from a config map,
 * initialises a new HTTP client with them and stores it in the `httpClient` field. `register`
 * later reads that field, so `__init` must finish first. Both methods are resumable state
 * machines: when a nested call yields the strand, they copy their locals and a state number into a
 * frame pushed on `strand.frames`, and the next invocation pops that frame and jumps back to the
 * saved step. `call`, `get` and `set` dispatch by name to these two methods and the one field.
 */
package ballerina.transactions;

import ballerina.http.$value$Client;
import ballerina.http.$value$ClientEndpointConfig;
import ballerina.http.$value$Request;
import ballerina.http.$value$RetryConfig;
import ballerina.lang_annotations.$value$_anonType_builtin_0;
import ballerina.lang_typedesc.typedesc_lib;
import ballerina.lang_value.value;
import ballerina.utils.built_in_methods;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.observability.ObserveUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypedescType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;

public class $value$InitiatorClientEP extends AbstractObjectValue implements ObjectValue {
    /**
     * Null until `__init` finishes without yielding; `register` reads it through
     * `get("httpClient")`.
     */
    ObjectValue httpClient;
    public final BLock $lockhttpClient = new BLock();

    /**
     * Each argument comes with an `$isSupplied` flag; the flags are only saved and restored here.
     * Returns the constructed response or an `ErrorValue`, or null when the strand yields
     * part-way, since `result` is only assigned just before a `return`.
     */
    public Object register(Strand strand, String transactionId, boolean transactionId$isSupplied, String transactionBlockId, boolean transactionBlockId$isSupplied, ArrayValue participantProtocols, boolean participantProtocols$isSupplied) {
        ErrorValue thrownError;
        try {
            try {
                // Clears the strand's channel details with an empty array before any work starts.
                strand.updateChannelDetails(new ChannelDetails[0]);
                // The cancellation check runs inside the inner try, so a thrown `ErrorValue` is
                // reported to observation before it is rethrown at the end.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError ();
                }
                // All locals are declared before the switch so they stay in scope across every
                // case label and can be copied into the frame when the strand yields.
                ObjectValue clientEP = null;
                String participantId = null;
                MapValue registrationRequest = null;
                TypedescValue jsonTypedesc = null;
                Object constructedJson = null;
                Object requestPayload = null;
                ObjectValue request = null;
                String urlPath = null;
                Object postResult = null;
                ObjectValue response = null;
                long statusCode = 0L;
                String errorMessagePrefix = null;
                Object statusCodeValue = null;
                String errorMessage = null;
                Object errorDetail = null;
                Object payloadResult = null;
                Object responseMessageBody = null;
                TypedescValue responseTypedesc = null;
                Object registrationResponse = null;
                // State 0 means a fresh call; any other value comes only from a restored frame.
                int state = 0;
                // Resume from the frame saved when the strand yielded.
                if (strand.resumeIndex > 0) {
                    // `strand.frames` is used as a stack: the pre-decrement here pops the frame
                    // that the post-increment at the end of the method pushed.
                    InitiatorClientEP_registerFrame frame = (InitiatorClientEP_registerFrame) strand.frames[--strand.resumeIndex];
                    transactionId = frame._2;
                    transactionId$isSupplied = frame._syn0;
                    transactionBlockId = frame._3;
                    transactionBlockId$isSupplied = frame._syn1;
                    participantProtocols = frame._4;
                    participantProtocols$isSupplied = frame._syn2;
                    clientEP = frame._5;
                    participantId = frame._9;
                    registrationRequest = frame._12;
                    requestPayload = frame._20;
                    constructedJson = frame._22;
                    jsonTypedesc = frame._24;
                    request = frame._41;
                    urlPath = frame._51;
                    response = frame._54;
                    postResult = frame._56;
                    statusCode = frame._71;
                    errorMessagePrefix = frame._84;
                    statusCodeValue = frame._86;
                    errorMessage = frame._89;
                    errorDetail = frame._90;
                    responseMessageBody = frame._95;
                    payloadResult = frame._96;
                    responseTypedesc = frame._113;
                    registrationResponse = frame._115;
                    state = frame.state;
                }
                Object result = null;
                // A `break suspend` leaves the loop for the frame-saving code below; every
                // finished path returns directly from inside the switch instead.
                suspend: {
                    while (true) {
                        // Cases fall through in order 0, 1, 3, 17, 19, 21, 45, 59; a non-200
                        // status jumps to 37, which falls into 39. Each case first stores its own
                        // number in `state`, so a yield inside it resumes that same step.
                        switch (state) {
                          case  0 :
                            // Observation is started only in case 0, so a resumed call does not
                            // start a second one; every return path stops it.
                            ObserveUtils.startCallableObservation(strand, "ballerina/transactions/InitiatorClientEP", "register");
                            clientEP =  (ObjectValue)  this .get( "httpClient");
                          case  1 :
                            state =  1;
                            participantId = commons.getParticipantId(strand, transactionBlockId, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            registrationRequest = new $value$RegistrationRequest(___init.$type$RegistrationRequest);
                            MapUtils.handleMapStore(registrationRequest, "transactionId", transactionId);
                            MapUtils.handleMapStore(registrationRequest, "participantId", participantId);
                            MapUtils.handleMapStore(registrationRequest, "participantProtocols", participantProtocols);
                            jsonTypedesc = new TypedescValue(new BTypedescType( BTypes.typeJSON ));
                          case  3 :
                            state =  3;
                            // If the strand was resumed after a blocking external call, that
                            // call's value is already in `strand.returnValue`. Clearing the flag
                            // stops the next external step from misreading it as its own result.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                constructedJson = strand.returnValue;
                            } else {
                                constructedJson = typedesc_lib.constructFrom(strand, jsonTypedesc, true,  registrationRequest, true);
                            }
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            // An error from the conversion is returned to the caller as a value
                            // rather than thrown.
                            if ( TypeChecker.checkIsType( constructedJson , BTypes.typeJSON ) )  {
                                requestPayload = constructedJson;
                            } else if ( TypeChecker.checkIsType( constructedJson , BTypes.typeError ) )  {
                                result = (ErrorValue) constructedJson;
                                ObserveUtils.stopObservation(strand);
                                return result;
                            }
                            request = new $value$Request(ballerina.http.___init.$type$Request);
                          case  17 :
                            state =  17;
                            request .call(strand, "__init", new Object[0]);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                          case  19 :
                            state =  19;
                            // Arguments alternate value and supplied flag: the payload is marked
                            // supplied, while the second argument is null and marked not supplied.
                            request .call(strand, "setJsonPayload", new Object[] { requestPayload , true, null, false });
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            urlPath = "";
                          case  21 :
                            state =  21;
                            // Posts the request with an empty path string through the client built
                            // in `__init`.
                            postResult =  clientEP .call(strand, "post", new Object[] { urlPath , true,  request , true });
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            // A post error is returned as a value, like the conversion error
                            // above.
                            if ( TypeChecker.checkIsType( postResult , ballerina.http.___init.$type$Response )  )  {
                                response = (ObjectValue) postResult;
                            } else if ( TypeChecker.checkIsType( postResult , BTypes.typeError ) )  {
                                result = (ErrorValue) postResult;
                                ObserveUtils.stopObservation(strand);
                                return result;
                            }
                            // Any status other than exactly 200 counts as failure. For example,
                            // 202 with transaction id `T1` builds the prefix `Registration for
                            // transaction: T1 failed response code: ` and moves on to state 37.
                            statusCode = TypeChecker.anyToInt( response .get( "statusCode"));
                            if ( statusCode !=  200L )  {
                                errorMessagePrefix = "Registration for transaction: ".concat( transactionId ).concat( " failed response code: ");
                                // Casting the status code to the `any|error` union gives
                                // `value.toString` an argument of that type in case 37.
                                statusCodeValue = TypeChecker.checkCast(statusCode, new BUnionType(new BType[] { BTypes.typeAny, BTypes.typeError }));
                                // Continue with building the registration failure error.
                                state =  37;
                                // `continue` re-enters the switch at case 37, skipping 45 and 59.
                                // Case 37 sits after case 59's `return`, so the success path never
                                // falls into it.
                                continue;
                            }
                          case  45 :
                            state =  45;
                            // Reads the 200 response body as JSON; an error here is also returned
                            // rather than thrown.
                            payloadResult =  response .call(strand, "getJsonPayload", new Object[0]);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            if (  TypeChecker.checkIsType( payloadResult , BTypes.typeJSON )  )  {
                                responseMessageBody = payloadResult;
                            } else if ( TypeChecker.checkIsType( payloadResult , BTypes.typeError ) )  {
                                result = (ErrorValue) payloadResult;
                                ObserveUtils.stopObservation(strand);
                                return result;
                            }
                            responseTypedesc = new TypedescValue(new BTypedescType(___init.$type$RegistrationResponse));
                          case  59 :
                            state =  59;
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                registrationResponse = strand.returnValue;
                            } else {
                                // Converts the JSON body into the `RegistrationResponse` type
                                // through its typedesc.
                                registrationResponse = typedesc_lib.constructFrom(strand, responseTypedesc, true,  responseMessageBody , true);
                            }
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            // The conversion result is returned as it stands, whether it is the
                            // converted value or an error value.
                            result = registrationResponse;
                            ObserveUtils.stopObservation(strand);
                            return result;
                          case  37 :
                            state =  37;
                            // `statusCodeText` is local to this case and is not saved in the
                            // frame. On resume it comes from `strand.returnValue` instead of being
                            // recomputed.
                            String statusCodeText;
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                statusCodeText = (String) strand.returnValue;
                            } else {
                                statusCodeText = value.toString(strand, statusCodeValue, true);
                            }
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            errorMessage = errorMessagePrefix.concat(statusCodeText);
                            // The error detail starts as an empty record of the anonymous built-in
                            // type.
                            errorDetail = new $value$_anonType_builtin_0(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                          case  39 :
                            state =  39;
                            Object frozenDetail;
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                frozenDetail = strand.returnValue;
                            } else {
                                // The detail is frozen before it is attached to the error.
                                frozenDetail = built_in_methods.freeze(strand, errorDetail, true);
                            }
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            // The failure is returned as an `ErrorValue` with the combined
                            // message, not thrown.
                            result = new ErrorValue(BTypes.typeError, errorMessage, frozenDetail);
                            ObserveUtils.stopObservation(strand);
                            return result;
                          // A state number not listed here leaves through the frame-saving path
                          // and returns null.
                          default:
                            break suspend;
                        }
                    }
                }
                // Save the locals so the call can resume where the strand yielded.
                InitiatorClientEP_registerFrame frame = new InitiatorClientEP_registerFrame();
                frame._2 = transactionId;
                frame._syn0 = transactionId$isSupplied;
                frame._3 = transactionBlockId;
                frame._syn1 = transactionBlockId$isSupplied;
                frame._4 = participantProtocols;
                frame._syn2 = participantProtocols$isSupplied;
                frame._5 = clientEP;
                frame._9 = participantId;
                frame._12 = registrationRequest;
                frame._20 = requestPayload;
                frame._22 = constructedJson;
                frame._24 = jsonTypedesc;
                frame._41 = request;
                frame._51 = urlPath;
                frame._54 = response;
                frame._56 = postResult;
                frame._71 = statusCode;
                frame._84 = errorMessagePrefix;
                frame._86 = statusCodeValue;
                frame._89 = errorMessage;
                frame._90 = errorDetail;
                frame._95 = responseMessageBody;
                frame._96 = payloadResult;
                frame._113 = responseTypedesc;
                frame._115 = registrationResponse;
                frame.state = state;
                // Pushes the frame and advances `resumeIndex`, so the next call's pre-decrement
                // finds this frame.
                strand.frames[strand.resumeIndex++] = frame;
                // `result` is still null here, because only returning paths assign it.
                return result;
            } catch (ErrorValue t) {
                thrownError = t;
                ObserveUtils.reportError(strand, thrownError);
            }
        } catch (Throwable t) {
            ObserveUtils.stopObservation(strand);
            throw t;
        }
        ObserveUtils.stopObservation(strand);
        throw thrownError;
    }

    /**
     * Builds and initialises the HTTP client from `conf`, resuming at step 1 if the client's own
     * `__init` yielded earlier.
     */
    public void __init(Strand strand, MapValue conf, boolean conf$isSupplied) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError ();
        }
        ObjectValue httpClient = null;
        MapValue clientConf = null;
        String serviceUrl = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            InitiatorClientEP___initFrame frame = (InitiatorClientEP___initFrame) strand.frames[--strand.resumeIndex];
            conf = frame._2;
            conf$isSupplied = frame._syn0;
            httpClient = frame._4;
            serviceUrl = frame._7;
            clientConf = frame._10;
            state = frame.state;
        }
        switch (state) {
          case  0 :
            httpClient = new $value$Client(ballerina.http.___init.$type$Client);
            // `registerAtURL` must be a string and `retryConfig` a map, or these casts throw.
            serviceUrl =  (String)  conf .get( "registerAtURL");
            clientConf = new $value$ClientEndpointConfig(ballerina.http.___init.$type$ClientEndpointConfig);
            // `timeoutInMillis`, `count` and `intervalInMillis` are each converted with `anyToInt`
            // before being stored in the client configs.
            MapUtils.handleMapStore(clientConf, "timeoutInMillis",  TypeChecker.anyToInt( conf .get( "timeoutInMillis")));
            $value$RetryConfig retryConfig = new $value$RetryConfig(ballerina.http.___init.$type$RetryConfig);
            MapUtils.handleMapStore(retryConfig, "count",  TypeChecker.anyToInt(((MapValue)  conf .get( "retryConfig")) .get( "count")));
            MapUtils.handleMapStore(retryConfig, "intervalInMillis",  TypeChecker.anyToInt(((MapValue)  conf .get( "retryConfig")) .get( "intervalInMillis")));
            MapUtils.handleMapStore(clientConf, "retryConfig", retryConfig);
          // Case 0 falls into case 1, so a fresh call builds the configs and then initialises the
          // client. A resumed call starts here with the restored `serviceUrl` and `clientConf`.
          case  1 :
            state =  1;
            httpClient .call(strand, "__init", new Object[] { serviceUrl , true,  clientConf , true });
            if (strand.isYielded()) {
                break;
            }
            // The field is assigned only after the client's `__init` returns without yielding, so
            // a yielded initialisation leaves `httpClient` unset until it is resumed.
            this .set( "httpClient",  httpClient );
            return ;
          default:
            break;
        }
        // Save the locals so the call can resume where the strand yielded.
        InitiatorClientEP___initFrame frame = new InitiatorClientEP___initFrame();
        frame._2 = conf;
        frame._syn0 = conf$isSupplied;
        frame._4 = httpClient;
        frame._7 = serviceUrl;
        frame._10 = clientConf;
        frame.state = state;
        // Nothing is returned on a yield; the caller learns of it from the strand's state.
        strand.frames[strand.resumeIndex++] = frame;
    }

    public $value$InitiatorClientEP(org.belmezo.jvm.types.BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init":
                this.__init(strand, (org.belmezo.jvm.values.MapValue) args[0], (Boolean) args[1]);
                return null;
            case "register":
                return this.register(strand, (java.lang.String) args[0], (Boolean) args[1], (java.lang.String) args[2], (Boolean) args[3], (org.belmezo.jvm.values.ArrayValue) args[4], (Boolean) args[5]);
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException(new StringBuilder().append("No such field or method: ").append(name).toString());
    }

    @Override
    public Object get(String name) {
        // `httpClient` is the only readable name; every other name throws.
        switch (name) {
            case "httpClient":
                return httpClient;
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException(new StringBuilder().append("No such field or method: ").append(name).toString());
    }

    @Override
    public void set(String name, Object value) {
        // `checkFieldUpdate` runs before the name is matched, so it also runs for names that then
        // throw.
        checkFieldUpdate(name, value);
        switch (name) {
            case "httpClient":
                httpClient = (ObjectValue)value;
                return;
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException(new StringBuilder().append("No such field or method: ").append(name).toString());
    }
}
