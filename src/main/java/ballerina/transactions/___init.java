/*
 * Builds the record and object types of module transactions when the class loads, and holds the
 * module's shared state: the random id of this program and two transaction stores, each paired
 * with its own BLock. commons.getParticipantId prefixes participant ids with that random id, and
 * commons.cleanupTransactions holds each store's lock while it removes entries.
 */
package ballerina.transactions;

import java.util.UUID;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Types and module-level state of module transactions. The stores of initiated and participated
 * transactions are keyed by transaction id; each entry is a transaction record whose createdTime
 * (milliseconds since the epoch) the cleanup tick reads.
 */
public class ___init {

    /**
     * PrepareRequest, PrepareResponse, NotifyResponse and RequestError likewise have a single
     * string field, and their init frames extend the LocalProtocol frame.
     */
    public static final BRecordType $type$LocalProtocol = new BRecordType("LocalProtocol", false)
            .field("name", BTypes.typeString);
    /**
     * NotifyRequest also has two string fields, and its init frame extends the RemoteProtocol
     * frame.
     */
    public static final BRecordType $type$RemoteProtocol = new BRecordType("RemoteProtocol", false)
            .field("name", BTypes.typeString).field("url", BTypes.typeString);
    /**
     * Takes $type$RemoteProtocol as its array element type, which is why that type is declared
     * first; static fields initialize in textual order.
     */
    public static final BRecordType $type$RegistrationRequest = new BRecordType("RegistrationRequest", false)
            .field("transactionId", BTypes.typeString).field("participantId", BTypes.typeString)
            .field("participantProtocols", new BArrayType($type$RemoteProtocol));
    public static final BRecordType $type$RegistrationResponse = new BRecordType("RegistrationResponse", false)
            .field("transactionId", BTypes.typeString)
            .field("coordinatorProtocols", new BArrayType($type$RemoteProtocol));
    /**
     * Has the same two int fields as $anonType$1 but is a separate type, used as
     * InitiatorClientConfig's retryConfig, while $anonType$1 serves Participant2pcClientConfig.
     */
    public static final BRecordType $type$$anonType$0 = new BRecordType("$anonType$0", false)
            .field("count", BTypes.typeInt).field("intervalInMillis", BTypes.typeInt);
    public static final BRecordType $type$$anonType$1 = new BRecordType("$anonType$1", false)
            .field("count", BTypes.typeInt).field("intervalInMillis", BTypes.typeInt);
    public static final BRecordType $type$InitiatorClientConfig = new BRecordType("InitiatorClientConfig", false)
            .field("registerAtURL", BTypes.typeString).field("timeoutInMillis", BTypes.typeInt)
            .field("retryConfig", $type$$anonType$0);
    public static final BRecordType $type$Participant2pcClientConfig =
            new BRecordType("Participant2pcClientConfig", false).field("participantURL", BTypes.typeString)
                    .field("timeoutInMillis", BTypes.typeInt).field("retryConfig", $type$$anonType$1);
    public static final BRecordType $type$PrepareRequest = new BRecordType("PrepareRequest", false)
            .field("transactionId", BTypes.typeString);
    public static final BRecordType $type$PrepareResponse = new BRecordType("PrepareResponse", false)
            .field("message", BTypes.typeString);
    public static final BRecordType $type$NotifyRequest = new BRecordType("NotifyRequest", false)
            .field("transactionId", BTypes.typeString).field("message", BTypes.typeString);
    public static final BRecordType $type$NotifyResponse = new BRecordType("NotifyResponse", false)
            .field("message", BTypes.typeString);
    public static final BRecordType $type$RequestError = new BRecordType("RequestError", false)
            .field("errorMessage", BTypes.typeString);
    public static final BRecordType $type$TransactionContext = new BRecordType("TransactionContext", false)
            .field("contextVersion", BTypes.typeString).field("transactionId", BTypes.typeString)
            .field("transactionBlockId", BTypes.typeString).field("coordinationType", BTypes.typeString)
            .field("registerAtURL", BTypes.typeString);
    /**
     * Declares no fields, like TransactionParticipantConfig below, and the init frames of both
     * share one layout.
     */
    public static final BRecordType $type$ParticipantFunctionResult =
            new BRecordType("ParticipantFunctionResult", false);
    public static final BRecordType $type$TransactionParticipantConfig =
            new BRecordType("TransactionParticipantConfig", false);
    /**
     * Reading the Client type of the http module here makes that module's ___init class initialize
     * before this field is set.
     */
    public static final BObjectType $type$InitiatorClientEP = new BObjectType("InitiatorClientEP")
            .field("httpClient", ballerina.http.___init.$type$Client);
    public static final BObjectType $type$scheduleTimer__service_0 = new BObjectType("scheduleTimer__service_0");

    /**
     * Names this running program in the participant ids it registers under.
     */
    public static final String localParticipantId = UUID.randomUUID().toString();

    /**
     * By createdTime, cleanup drops entries older than five minutes. At a clock of 1,000,000 ms
     * the cutoff is 700,000, so an entry created at 699,999 is removed and one created at 700,000
     * stays.
     */
    public static final MapValue<String, Object> initiatedTransactions = new MapValueImpl<>(new BMapType(BTypes.typeAny));
    /**
     * removeStale holds this lock for the whole sweep and unlocks in finally, so an entry whose
     * createdTime fails to convert does not leave the lock held.
     */
    public static final BLock $lock$initiatedTransactions = new BLock();
    /**
     * Follows the same key and entry rules as initiatedTransactions. Cleanup sweeps it second,
     * after the first lock is released, so it never holds the two locks at once.
     */
    public static final MapValue<String, Object> participatedTransactions = new MapValueImpl<>(new BMapType(BTypes.typeAny));
    public static final BLock $lock$participatedTransactions = new BLock();
}
