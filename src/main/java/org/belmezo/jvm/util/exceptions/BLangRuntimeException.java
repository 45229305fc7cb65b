package org.belmezo.jvm.util.exceptions;

/**
 * A fault of the runtime itself, such as a method or field name that an object lacks.
 */
public class BLangRuntimeException extends RuntimeException {
    public BLangRuntimeException(String message) {
        super(message);
    }
}
