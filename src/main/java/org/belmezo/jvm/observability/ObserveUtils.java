package org.belmezo.jvm.observability;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;

/**
 * Observation of calls and resources. No observer is configured here, so each call has nothing
 * to report to.
 */
public class ObserveUtils {

    public static void startCallableObservation(Strand strand, String serviceName, String connectorName) {
    }

    public static void startResourceObservation(Strand strand, String serviceName, String resourceName) {
    }

    public static void stopObservation(Strand strand) {
    }

    public static void reportError(Strand strand, ErrorValue error) {
    }
}
