/*
 * Turns a map-backed record value into a refresh config by writing its defaults when it is built.
 * The constructor runs $init on a new strand, which forwards to RefreshConfig__init_. That method
 * stops on a cancelled strand, restores locals from the top frame when resumeIndex is above zero,
 * and switches on state. State 0 writes credentialBearer and clientConfig, states 1 to 5 return at
 * once, and other states push the locals into a RefreshConfig__init_Frame.
 */
package ballerina.oauth2;

import ballerina.http.$value$ClientEndpointConfig;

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

public class $value$RefreshConfig extends MapValueImpl implements MapValue {

    public static void RefreshConfig__init_(Strand strand, MapValue self) {
        // Initialize the strand and the channel details
        strand.updateChannelDetails(new ChannelDetails[0]);
        // The check comes before this method writes anything, so a cancelled strand throws with no
        // field stored here.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object anydata_1 = null;
        Object anydata_2 = null;
        String string_1 = null;
        MapValue mapValue_1 = null;
        String string_2 = null;
        MapValue mapValue_2 = null;
        MapValue mapValue_3 = null;
        String string_3 = null;
        Object anydata_3 = null;

        int state = 0;
        // Resume from the saved frame if the strand was suspended
        if (strand.resumeIndex > 0) {
            // Pops the top frame. The cast requires that frame to be a RefreshConfig__init_Frame,
            // and the pop pairs with the push at the end of the default branch.
            RefreshConfig__init_Frame frame = (RefreshConfig__init_Frame) strand.frames[--strand.resumeIndex];
            Object result_wait_action_1 = frame._1;
            self = frame.$_self;
            anydata_1 = frame._2;
            anydata_2 = frame._3;
            string_1 = frame._4;
            mapValue_1 = frame._5;
            string_2 = frame._6;
            mapValue_2 = frame._7;
            mapValue_3 = frame._8;
            string_3 = frame._9;
            anydata_3 = frame._10;
            state = frame.state;
        }

        Object result_wait_action_1 = null;

        switch (state) {
            case 0: {
                // Store the field defaults
                String credentialBearer = "AUTH_HEADER_BEARER";
                Set bearerValues = new LinkedHashSet<>();
                bearerValues.add("AUTH_HEADER_BEARER");
                // checkCast tests the string against a finite type whose only member is
                // "AUTH_HEADER_BEARER", so that exact string is stored.
                MapUtils.handleMapStore(self, "credentialBearer",
                        TypeChecker.checkCast(credentialBearer, new BFiniteType("$anonType$4", bearerValues)));
                MapUtils.handleMapStore(self, "clientConfig",
                        new $value$ClientEndpointConfig(ballerina.http.___init.$type$ClientEndpointConfig));
            }
            // Reached by fall-through from case 0, which has no break of its own.
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            // Each local goes to the frame slot it was read from, so a resumed call sees the same
            // values.
            default: {
                // Save the frame so the strand can resume later
                RefreshConfig__init_Frame frame = new RefreshConfig__init_Frame();
                frame._1 = result_wait_action_1;
                frame.$_self = self;
                frame._2 = anydata_1;
                frame._3 = anydata_2;
                frame._4 = string_1;
                frame._5 = mapValue_1;
                frame._6 = string_2;
                frame._7 = mapValue_2;
                frame._8 = mapValue_3;
                frame._9 = string_3;
                frame._10 = anydata_3;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    public $value$RefreshConfig(BType type){
        super(type);
        // Run the record initializer
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self){
        RefreshConfig__init_(strand, self);
    }}
