/*
 * Fills a new map with defaults through an init routine run on a new strand from the constructor.
 * In state 0 it stores a clock skew of 0, retry set to true and the bearer string. Unlike the
 * client-credentials defaults, it writes no clientConfig. States 1 to 5 write nothing, and any
 * other state from a popped frame is pushed back before returning.
 */
package ballerina.oauth2;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$DirectTokenConfig extends MapValueImpl implements MapValue {

    public static void DirectTokenConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws here, before any frame is popped or any default stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        DirectTokenConfig__init_Frame resumed = null;
        int state = 0;
        // Restore the frame saved when the strand was last suspended
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops: with resumeIndex 1 this reads frames[0] and the index becomes 0.
            resumed = (DirectTokenConfig__init_Frame) strand.frames[--strand.resumeIndex];
            self = resumed.$_self;
            state = resumed.state;
        }
        switch (state) {
            case 0:
                // Record field defaults
                MapUtils.handleMapStore(self, "clockSkewInSeconds", 0L);
                MapUtils.handleMapStore(self, "retryRequest", true);
                String credentialBearer = "AUTH_HEADER_BEARER";
                Set<Object> bearerValues = new LinkedHashSet<>();
                bearerValues.add("AUTH_HEADER_BEARER");
                // The finite type contains only "AUTH_HEADER_BEARER", so the cast of that same
                // string succeeds. The set and type are rebuilt on each call.
                MapUtils.handleMapStore(self, "credentialBearer", TypeChecker.checkCast(credentialBearer, new BFiniteType("$anonType$4", bearerValues)));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: save the frame again and yield
                DirectTokenConfig__init_Frame frame = new DirectTokenConfig__init_Frame();
                frame.$_self = self;
                // Copies _2 through _13 plus self and state, so the frame pushed back matches the
                // popped one.
                frame._2 = resumed._2;
                frame._3 = resumed._3;
                frame._4 = resumed._4;
                frame._5 = resumed._5;
                frame._6 = resumed._6;
                frame._7 = resumed._7;
                frame._8 = resumed._8;
                frame._9 = resumed._9;
                frame._10 = resumed._10;
                frame._11 = resumed._11;
                frame._12 = resumed._12;
                frame._13 = resumed._13;
                frame.state = state;
                // Post-increment returns the frame to the freed slot and moves resumeIndex back
                // up.
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    public $value$DirectTokenConfig(BType type) {
        super(type);
        $value$DirectTokenConfig.$init(new Strand(new Scheduler(false)), this);
    }

    /**
     * Because $init takes any MapValue, the same defaults can be written into a map built
     * elsewhere.
     */
    public static void $init(Strand strand, MapValue value) {
        $value$DirectTokenConfig.DirectTokenConfig__init_(strand, value);
    }
}
