package ballerina.transactions;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Module-level functions for the transaction stores and participant ids.
 */
public class commons {

    /**
     * A stored transaction older than this is stale and dropped by the cleanup tick.
     */
    public static final long STALE_AFTER_MILLIS = 5 * 60 * 1000L;

    /**
     * The id this program registers under for a transaction block: unique to this running program
     * and that block.
     */
    public static String getParticipantId(Strand strand, String transactionBlockId, boolean transactionBlockIdProvided) {
        return ___init.localParticipantId + ":" + transactionBlockId;
    }

    /**
     * Drops the stale entries from the stores of initiated and participated transactions. Returns
     * nil, or the error an entry without a readable createdTime raised.
     */
    public static Object cleanupTransactions(Strand strand) {
        long staleBefore = System.currentTimeMillis() - STALE_AFTER_MILLIS;
        try {
            removeStale(___init.initiatedTransactions, ___init.$lock$initiatedTransactions, staleBefore);
            removeStale(___init.participatedTransactions, ___init.$lock$participatedTransactions, staleBefore);
            return null;
        } catch (ErrorValue error) {
            return error;
        }
    }

    private static void removeStale(MapValue<String, Object> store, BLock lock, long staleBefore) {
        lock.lock();
        try {
            store.values().removeIf(entry -> TypeChecker.anyToInt(((MapValue<?, ?>) entry).get("createdTime")) < staleBefore);
        } finally {
            lock.unlock();
        }
    }
}
