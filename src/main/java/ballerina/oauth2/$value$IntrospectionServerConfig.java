/*
 * Gives a new map a single default, clientConfig, holding a new HTTP client endpoint config. The
 * constructor runs the init routine on a new strand. The routine throws on cancellation and pops
 * any saved frame. It writes the entry in state 0, does nothing in states 1 to 5, and pushes any
 * other state back with self, _2 to _5 and the state.
 */
package ballerina.oauth2;

import ballerina.http.$value$ClientEndpointConfig;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$IntrospectionServerConfig extends MapValueImpl implements MapValue {

    public static void IntrospectionServerConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Checked before the pop, so a cancelled strand throws and leaves resumeIndex unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        IntrospectionServerConfig__init_Frame resumed = null;
        int state = 0;
        // Restore the frame saved when the strand was last suspended
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops: resumeIndex 1 reads frames[0] and drops the index to 0.
            resumed = (IntrospectionServerConfig__init_Frame) strand.frames[--strand.resumeIndex];
            self = resumed.$_self;
            state = resumed.state;
        }
        switch (state) {
            case 0:
                // Record field defaults
                MapUtils.handleMapStore(self, "clientConfig", new $value$ClientEndpointConfig(ballerina.http.___init.$type$ClientEndpointConfig));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: save the frame again and yield
                IntrospectionServerConfig__init_Frame frame = new IntrospectionServerConfig__init_Frame();
                frame.$_self = self;
                frame._2 = resumed._2;
                frame._3 = resumed._3;
                frame._4 = resumed._4;
                frame._5 = resumed._5;
                frame.state = state;
                // Post-increment restores the frame to the freed slot and resumeIndex to its
                // earlier value.
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    public $value$IntrospectionServerConfig(BType type) {
        super(type);
        $value$IntrospectionServerConfig.$init(new Strand(new Scheduler(false)), this);
    }

    /**
     * Any MapValue can be passed in, so the clientConfig default can be added to a map built
     * elsewhere.
     */
    public static void $init(Strand strand, MapValue value) {
        $value$IntrospectionServerConfig.IntrospectionServerConfig__init_(strand, value);
    }
}
