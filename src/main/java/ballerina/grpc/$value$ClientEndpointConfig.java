/*
 * Defines a map-backed endpoint configuration record whose constructor fills in default entries.
 * Construction runs the default initializer on a new strand and scheduler, and on first entry that
 * initializer stores six defaults. A state carried in a saved strand frame either pushes the frame
 * back or returns without writing.
 */
package ballerina.grpc;

public class $value$ClientEndpointConfig extends 
org.belmezo.jvm.values.MapValueImpl<java.lang.String, java.lang.Object> implements 
org.belmezo.jvm.values.MapValue<java.lang.String, java.lang.Object> {

    public $value$ClientEndpointConfig(org.belmezo.jvm.types.BType 
            type) {
        super(type);
        // A fresh strand and scheduler are made for each record, and the defaults are stored by
        // this direct call during construction.
        $init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(false)), this);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand 
            strand, org.belmezo.jvm.values.MapValue $ClientEndpointConfig) 
    {
        ClientEndpointConfig__init_(strand, $ClientEndpointConfig);
    }

    public static void ClientEndpointConfig__init_(org.belmezo.jvm.scheduling.Strand $strand, org.belmezo.jvm.values.MapValue $ClientEndpointConfig) {
        $strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
        if ($strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // A saved frame on the strand supplies the record and the state to continue from.
        if ($strand.resumeIndex > 0) {
            ClientEndpointConfig__init_Frame frame = (ClientEndpointConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            $ClientEndpointConfig = frame.$_self;
            state = frame.state;
        }
        // A state outside 0 to 5 is pushed back onto the strand unchanged, and the method returns
        // without storing anything.
        if (state < 0 || state > 5) {
            ClientEndpointConfig__init_Frame frame = new ClientEndpointConfig__init_Frame();
            frame.$_self = $ClientEndpointConfig;
            frame.state = state;
            $strand.frames[$strand.resumeIndex++] = frame;
            return;
        }
        // States 1 to 5 return at once, so defaults are written only from state 0.
        if (state != 0) {
            return;
        }
        {
            // The timeout is stored as a long: 60000 ms, i.e. one minute.
            org.belmezo.jvm.MapUtils.handleMapStore($ClientEndpointConfig, "timeoutInMillis", 60000L);
        }
        {
            org.belmezo.jvm.MapUtils.handleMapStore($ClientEndpointConfig, "httpVersion", "2.0");
        }
        {
            org.belmezo.jvm.MapUtils.handleMapStore($ClientEndpointConfig, "forwarded", "disable");
        }
        {
            // poolConfig and secureSocket are stored as explicit null entries rather than left
            // absent.
            org.belmezo.jvm.MapUtils.handleMapStore($ClientEndpointConfig, "poolConfig", null);
        }
        {
            org.belmezo.jvm.MapUtils.handleMapStore($ClientEndpointConfig, "secureSocket", null);
        }
        {
            // The compression default must pass a cast check against a finite type whose only
            // member is AUTO before it is stored.
            org.belmezo.jvm.MapUtils.handleMapStore($ClientEndpointConfig, "compression", org.belmezo.jvm.TypeChecker.checkCast("AUTO", new org.belmezo.jvm.types.BFiniteType("$anonType$20", new java.util.LinkedHashSet<java.lang.Object>() {{ add("AUTO"); }})));
            return;
        }
    }
}
