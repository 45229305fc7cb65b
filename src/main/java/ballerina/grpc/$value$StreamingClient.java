/*
 * Ballerina object whose send and complete methods pass the strand and this object on to native
 * gRPC streaming code. call dispatches by method name, and when the strand is resuming after
 * blocking on an extern call it hands back the stored result instead of invoking the method again.
 * The object exposes no fields, so get and set end by throwing for every name.
 */
package ballerina.grpc;

/**
 * Ballerina object for the client side of a streaming call: send hands a message to the server and
 * complete ends the stream. Both hand off to a native implementation.
 */
public class $value$StreamingClient extends org.belmezo.jvm.values.AbstractObjectValue
implements org.belmezo.jvm.values.ObjectValue {

    public $value$StreamingClient(org.belmezo.jvm.types.BObjectType objType) {
        super(objType);
    }

    public java.lang.Object send(org.belmezo.jvm.scheduling.Strand $strand, java.lang.Object res, boolean $res_isProvided) {
        return org.belmezo.net.grpc.nativeimpl.streamingclient.Send.send($strand, this, res);
    }

    public java.lang.Object complete(org.belmezo.jvm.scheduling.Strand $strand) {
        return org.belmezo.net.grpc.nativeimpl.streamingclient.Complete.complete($strand, this);
    }

    public java.lang.Object call(org.belmezo.jvm.scheduling.Strand strand, java.lang.String name, java.lang.Object... args) {
        switch (name) {
            case "send":
                // On resume after an extern call blocked, the flag is cleared and
                // strand.returnValue, the result that call left, is returned without calling send
                // a second time.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                // args[1] is the res-provided flag; the Boolean cast unboxes into the boolean
                // parameter, so a null there throws NullPointerException.
                return this.send(strand, args[0], (java.lang.Boolean) args[1]);
            case "complete":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return this.complete(strand);
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + name);
    }

    public java.lang.Object get(java.lang.String fieldName) {
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
    }

    public void set(java.lang.String fieldName, java.lang.Object $value) {
        // checkFieldUpdate runs before the throw, but the method always ends in the no-such-field
        // error because the object has no settable fields.
        checkFieldUpdate(fieldName, $value);
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
    }
}
