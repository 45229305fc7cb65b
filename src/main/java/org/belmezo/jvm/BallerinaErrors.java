/*
 * The cancelled-future and invalid-update factories each pick a fixed reason and message and hand
 * them to createError, which wraps the message in a new detail map and pairs it with the reason in
 * a fresh ErrorValue.
 */
package org.belmezo.jvm;

import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Builds the runtime's own error values.
 */
public class BallerinaErrors {

    public static ErrorValue createCancelledFutureError() {
        return createError("{ballerina}FutureAlreadyCancelled", "future is cancelled");
    }

    /**
     * An error whose detail is a map holding the message.
     */
    public static ErrorValue createError(String reason, String message) {
        // A new map is made on each call, so errors never share a detail.
        MapValue<String, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        detail.put("message", message);
        return new ErrorValue(reason, detail);
    }

    public static ErrorValue createInvalidUpdateError(BType type) {
        // The type enters the message through string concatenation, that is, through its toString.
        return createError("{ballerina/lang.map}InvalidUpdate",
                "modification not allowed on readonly value of type '" + type + "'");
    }
}
