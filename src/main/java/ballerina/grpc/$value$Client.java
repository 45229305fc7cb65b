/*
 * Backs a gRPC client object: named calls reach call, which unpacks an argument array of value and
 * flag pairs and dispatches to typed methods, and those forward to native client code with this
 * object as the receiver. __init builds the client by storing url and a resolved configuration
 * record in the fields, then invokes init through call with the stored values. When that call
 * yields, __init saves its locals to the strand, and it restores them on resume. get and set map
 * field names to the two fields, and the three execute methods wrap their native call in an
 * observation.
 */
package ballerina.grpc;

public class $value$Client extends org.belmezo.jvm.values.AbstractObjectValue 
implements org.belmezo.jvm.values.ObjectValue {

    public $value$Client(org.belmezo.jvm.types.BObjectType objType) {
        super(objType);
    }
    
    /**
     * Holds the resolved endpoint configuration record; __init writes it through set and reads it
     * back through get.
     */
    org.belmezo.jvm.values.MapValue config;
    /**
     * One lock object per field, created with the instance and never reassigned.
     */
    public final org.belmezo.jvm.BLock $lockconfig = new org.belmezo.jvm.BLock();
    java.lang.String url;
    public final org.belmezo.jvm.BLock $lockurl = new org.belmezo.jvm.BLock();

    /**
     * Passes url, config and options to the native endpoint initializer with this client as
     * receiver; the presence flags are accepted but not forwarded.
     */
    public java.lang.Object init(org.belmezo.jvm.scheduling.Strand $strand, java.lang.String url, boolean $url_isProvided, org.belmezo.jvm.values.MapValue config, boolean $config_isProvided, org.belmezo.jvm.values.MapValue options, boolean $options_isProvided) {
        return org.belmezo.net.grpc.nativeimpl.clientendpoint.Init.init($strand, this, url, config, options);
    }

    /**
     * The native call receives this object plus the endpoint, descriptor key, connector type and
     * options; the presence flags are dropped.
     */
    public java.lang.Object initStub(org.belmezo.jvm.scheduling.Strand $strand, org.belmezo.jvm.values.ObjectValue clientEndpoint, boolean $clientEndpoint_isProvided, java.lang.String descriptorKey, boolean $descriptorKey_isProvided, java.lang.String connectorType, boolean $connectorType_isProvided, org.belmezo.jvm.values.MapValue options, boolean $options_isProvided) {
        return org.belmezo.net.grpc.nativeimpl.client.InitStub.initStub($strand, this, clientEndpoint, descriptorKey, connectorType, options);
    }

    public java.lang.Object blockingExecute(org.belmezo.jvm.scheduling.Strand $strand, java.lang.String methodID, boolean $methodID_isProvided, java.lang.Object payload, boolean $payload_isProvided, java.lang.Object headers, boolean $headers_isProvided) {
        try {
            // An omitted headers argument is forced to null, so the native call never sees
            // whatever value the caller left in that slot.
            if (!$headers_isProvided) {
                headers = null;
            }
            org.belmezo.jvm.observability.ObserveUtils.startCallableObservation($strand, "", "blockingExecute");
            return org.belmezo.net.grpc.nativeimpl.client.BlockingExecute.blockingExecute($strand, this, methodID, payload, headers);
        } catch (java.lang.Throwable e) {
            org.belmezo.jvm.observability.ObserveUtils.stopObservation($strand);
            throw e;
        }
    }

    /**
     * Same shape as blockingExecute, with a service object passed to the native call alongside
     * payload and headers.
     */
    public java.lang.Object nonBlockingExecute(org.belmezo.jvm.scheduling.Strand $strand, java.lang.String methodID, boolean $methodID_isProvided, java.lang.Object payload, boolean $payload_isProvided, org.belmezo.jvm.values.ObjectValue service, boolean $service_isProvided, java.lang.Object headers, boolean $headers_isProvided) {
        try {
            if (!$headers_isProvided) {
                headers = null;
            }
            org.belmezo.jvm.observability.ObserveUtils.startCallableObservation($strand, "", "nonBlockingExecute");
            return org.belmezo.net.grpc.nativeimpl.client.NonBlockingExecute.nonBlockingExecute($strand, this, methodID, payload, service, headers);
        } catch (java.lang.Throwable e) {
            org.belmezo.jvm.observability.ObserveUtils.stopObservation($strand);
            throw e;
        }
    }

    /**
     * Like the other execute methods but with no payload: only the method ID, service object and
     * headers reach the native call.
     */
    public java.lang.Object streamingExecute(org.belmezo.jvm.scheduling.Strand $strand, java.lang.String methodID, boolean $methodID_isProvided, org.belmezo.jvm.values.ObjectValue service, boolean $service_isProvided, java.lang.Object headers, boolean $headers_isProvided) {
        try {
            if (!$headers_isProvided) {
                headers = null;
            }
            org.belmezo.jvm.observability.ObserveUtils.startCallableObservation($strand, "", "streamingExecute");
            return org.belmezo.net.grpc.nativeimpl.client.StreamingExecute.streamingExecute($strand, this, methodID, service, headers);
        } catch (java.lang.Throwable e) {
            org.belmezo.jvm.observability.ObserveUtils.stopObservation($strand);
            throw e;
        }
    }

    public void __init(org.belmezo.jvm.scheduling.Strand $strand, java.lang.String url, boolean $url_isProvided, java.lang.Object config, boolean $config_isProvided) {
        // Channel details are cleared and a cancelled strand is rejected before any field is
        // touched.
        $strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
        if ($strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        java.lang.String clientUrl = null;
        org.belmezo.jvm.values.MapValue clientConfig = null;
        org.belmezo.jvm.values.MapValue options = null;
        int state = 0;
        // Resuming after a yield inside the native init call restores the saved locals.
        if ($strand.resumeIndex > 0) {
            // The frame is popped by decrementing resumeIndex, mirroring the push below that
            // increments it when the call yields.
            Client___initFrame frame = (Client___initFrame) $strand.frames[--$strand.resumeIndex];
            url = frame._2;
            $url_isProvided = frame._syn0;
            config = frame._3;
            $config_isProvided = frame._syn1;
            clientUrl = frame._30;
            clientConfig = frame._33;
            options = frame._36;
            state = frame.state;
        }
        // This runs after the restore, so a resumed run whose config was not provided also ends up
        // with null.
        if (!$config_isProvided) {
            config = null;
        }
        // State 0 means first entry; after a resume the state is 11, so this setup is skipped and
        // the fields are not rewritten.
        if (state == 0) {
            // The field is first filled with a default record and then replaced below by the
            // resolved value.
            this.set("config", new $value$ClientEndpointConfig(___init.$type$ClientEndpointConfig));
            org.belmezo.jvm.values.MapValue resolvedConfig = null;
            // A null config gives a fresh default record, a config of the endpoint-config type is
            // used as is, and any other value leaves resolvedConfig null.
            if (org.belmezo.jvm.TypeChecker.isEqual(config, null)) {
                resolvedConfig = new $value$ClientEndpointConfig(___init.$type$ClientEndpointConfig);
            } else if (org.belmezo.jvm.TypeChecker.checkIsType(config, ___init.$type$ClientEndpointConfig)) {
                resolvedConfig = (org.belmezo.jvm.values.MapValue) config;
            }
            this.set("config", resolvedConfig);
            this.set("url", url);
            // The init arguments are read back from the fields rather than the parameters, so they
            // reflect what set stored.
            clientUrl = (java.lang.String) this.get("url");
            clientConfig = (org.belmezo.jvm.values.MapValue) this.get("config");
            options = ___init._1_2;
        }
        // State 11 marks the init call as started; it is saved with the frame so a resumed run
        // goes straight back to this call.
        state = 11;
        // Each value is followed by a true presence flag, matching the pairs that call unpacks for
        // init.
        java.lang.Object result = this.call($strand, "init", new java.lang.Object[] {clientUrl, true, clientConfig, true, options, true});
        // On yield every local is saved in a frame pushed onto the strand and the method returns;
        // if the strand is blocked on extern when this call runs again, call returns the stored
        // return value instead of invoking init again.
        if ($strand.isYielded()) {
            Client___initFrame frame = new Client___initFrame();
            frame._2 = url;
            frame._syn0 = $url_isProvided;
            frame._3 = config;
            frame._syn1 = $config_isProvided;
            frame._29 = this;
            frame._30 = clientUrl;
            frame._33 = clientConfig;
            frame._36 = options;
            frame._37 = result;
            frame.state = state;
            $strand.frames[$strand.resumeIndex++] = frame;
            return;
        }
        // An error result from init is thrown; any other result is discarded.
        if (org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError)) {
            throw (org.belmezo.jvm.values.ErrorValue) result;
        }
    }

    /**
     * Dispatches by name; arguments arrive alternating each value with its presence flag, e.g.
     * init gets {url, true, config, true, options, true} and reads url from args[0] and config
     * from args[2].
     */
    public java.lang.Object call(org.belmezo.jvm.scheduling.Strand strand, java.lang.String name, java.lang.Object... args) {
        switch (name) {
            case "__init":
                // __init returns nothing, so the dispatcher reports null.
                this.__init(strand, (java.lang.String) args[0], (java.lang.Boolean) args[1], args[2], (java.lang.Boolean) args[3]);
                return null;
            case "blockingExecute":
                // When the strand is blocked on an extern call, the flag is cleared and the saved
                // return value is returned instead of running the method again; every case except
                // __init does this.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return this.blockingExecute(strand, (java.lang.String) args[0], (java.lang.Boolean) args[1], args[2], (java.lang.Boolean) args[3], args[4], (java.lang.Boolean) args[5]);
        case "init":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return this.init(strand, (java.lang.String) args[0], (java.lang.Boolean) args[1], (org.belmezo.jvm.values.MapValue) args[2], (java.lang.Boolean) args[3], (org.belmezo.jvm.values.MapValue) args[4], (java.lang.Boolean) args[5]);
        case "initStub":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return this.initStub(strand, (org.belmezo.jvm.values.ObjectValue) args[0], (java.lang.Boolean) args[1], (java.lang.String) args[2], (java.lang.Boolean) args[3], (java.lang.String) args[4], (java.lang.Boolean) args[5], (org.belmezo.jvm.values.MapValue) args[6], (java.lang.Boolean) args[7]);
        case "nonBlockingExecute":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return this.nonBlockingExecute(strand, (java.lang.String) args[0], (java.lang.Boolean) args[1], args[2], (java.lang.Boolean) args[3], (org.belmezo.jvm.values.ObjectValue) args[4], (java.lang.Boolean) args[5], args[6], (java.lang.Boolean) args[7]);
        case "streamingExecute":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return this.streamingExecute(strand, (java.lang.String) args[0], (java.lang.Boolean) args[1], (org.belmezo.jvm.values.ObjectValue) args[2], (java.lang.Boolean) args[3], args[4], (java.lang.Boolean) args[5]);
        }
        // Any unknown name falls through to this runtime exception.
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Only url and config are readable; any other name throws.
     */
    public java.lang.Object get(java.lang.String fieldName) {
        switch (fieldName) {
            case "url":
                return this.url;
            case "config":
                return this.config;
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
    }

    public void set(java.lang.String fieldName, java.lang.Object $value) {
        // The check runs before any field is written, so if it throws both fields stay unchanged.
        checkFieldUpdate(fieldName, $value);
        switch (fieldName) {
            case "url":
                // A value of the wrong Java type fails here with a ClassCastException.
                this.url = (java.lang.String) $value;
                return;
            case "config":
                this.config = (org.belmezo.jvm.values.MapValue) $value;
                return;
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
    }

}
