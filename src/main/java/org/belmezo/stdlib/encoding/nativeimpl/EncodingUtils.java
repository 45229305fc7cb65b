package org.belmezo.stdlib.encoding.nativeimpl;

import ballerina.encoding.$value$Detail;
import ballerina.encoding.___init;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Builds the error value that the encoding natives return: its detail is a Detail record holding
 * the message.
 */
public class EncodingUtils {

    public static ErrorValue createError(String message) {
        MapValue<String, Object> detail = new $value$Detail(___init.$type$Detail);
        detail.put("message", message);
        return new ErrorValue("{ballerina/encoding}Error", detail);
    }
}
