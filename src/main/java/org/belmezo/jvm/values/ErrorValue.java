package org.belmezo.jvm.values;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;

/**
 * An error value: its reason and its detail. It is thrown as a panic and returned as a result.
 */
public class ErrorValue extends RuntimeException {
    private final BType type;
    private final String reason;
    private final Object detail;

    public ErrorValue(BType type, String reason, Object detail) {
        super(reason + (detail == null ? "" : " " + detail));
        this.type = type;
        this.reason = reason;
        this.detail = detail;
    }

    public ErrorValue(String reason, Object detail) {
        this(BTypes.typeError, reason, detail);
    }

    public BType getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public Object getDetails() {
        return detail;
    }
}
