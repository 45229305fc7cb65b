/*
 * Turns a map-backed record value into a password-grant config by writing its defaults when it is
 * built. The constructor calls $init on a new strand, which forwards to
 * PasswordGrantConfig__init_. That method stops on a cancelled strand, restores its locals from
 * the top frame when resumeIndex is above zero, then switches on state. State 0 writes the
 * defaults, states 1 to 5 return at once, and any other state pushes the locals into a new frame
 * for a later resume.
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

public class $value$PasswordGrantConfig extends MapValueImpl implements MapValue {

    /**
     * Each local matches one slot of PasswordGrantConfig__init_Frame, _2 to _16 in declaration
     * order, so a new local needs a slot and a line in both copy blocks.
     */
    public static void PasswordGrantConfig__init_(Strand strand, MapValue self) {
        // Initialize the strand and the channel details
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        long intVar_1 = 0L;
        MapValue mapValue_1 = null;
        String string_1 = null;
        boolean validity_check_var = false;
        MapValue mapValue_2 = null;
        String string_2 = null;
        Object anydata_1 = null;
        Object anydata_2 = null;
        String string_3 = null;
        MapValue mapValue_3 = null;
        String string_4 = null;
        MapValue mapValue_4 = null;
        MapValue mapValue_5 = null;
        String string_5 = null;
        Object anydata_3 = null;

        int state = 0;
        // Resume from the saved frame if the strand was suspended
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame and pairs with the post-increment push in the
            // default branch, keeping saved frames in last-in, first-out order.
            PasswordGrantConfig__init_Frame frame = (PasswordGrantConfig__init_Frame) strand.frames[--strand.resumeIndex];
            Object result_wait_action_1 = frame._1;
            self = frame.$_self;
            intVar_1 = frame._2;
            mapValue_1 = frame._3;
            string_1 = frame._4;
            validity_check_var = frame._5;
            mapValue_2 = frame._6;
            string_2 = frame._7;
            anydata_1 = frame._8;
            anydata_2 = frame._9;
            string_3 = frame._10;
            mapValue_3 = frame._11;
            string_4 = frame._12;
            mapValue_4 = frame._13;
            mapValue_5 = frame._14;
            string_5 = frame._15;
            anydata_3 = frame._16;
            state = frame.state;
        }

        Object result_wait_action_1 = null;

        switch (state) {
            case 0: {
                // Store the field defaults
                MapUtils.handleMapStore(self, "clockSkewInSeconds", 0L);
                MapUtils.handleMapStore(self, "retryRequest", true);
                String credentialBearer = "AUTH_HEADER_BEARER";
                Set bearerValues = new LinkedHashSet<>();
                bearerValues.add("AUTH_HEADER_BEARER");
                // The one-element set is the value space of the finite type, so checkCast passes
                // only for "AUTH_HEADER_BEARER", the string stored here.
                MapUtils.handleMapStore(self, "credentialBearer",
                        TypeChecker.checkCast(credentialBearer, new BFiniteType("$anonType$4", bearerValues)));
                // Each construction stores a new $value$ClientEndpointConfig, so each config
                // starts with its own clientConfig object.
                MapUtils.handleMapStore(self, "clientConfig",
                        new $value$ClientEndpointConfig(ballerina.http.___init.$type$ClientEndpointConfig));
            }
            // case 0 has no break, so after the stores control falls into this break and the
            // method returns normally.
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default: {
                // Save the frame so the strand can resume later
                PasswordGrantConfig__init_Frame frame = new PasswordGrantConfig__init_Frame();
                frame._1 = result_wait_action_1;
                frame.$_self = self;
                frame._2 = intVar_1;
                frame._3 = mapValue_1;
                frame._4 = string_1;
                frame._5 = validity_check_var;
                frame._6 = mapValue_2;
                frame._7 = string_2;
                frame._8 = anydata_1;
                frame._9 = anydata_2;
                frame._10 = string_3;
                frame._11 = mapValue_3;
                frame._12 = string_4;
                frame._13 = mapValue_4;
                frame._14 = mapValue_5;
                frame._15 = string_5;
                frame._16 = anydata_3;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    /**
     * The defaults are written before the constructor returns, on a fresh strand with a
     * Scheduler(false).
     */
    public $value$PasswordGrantConfig(BType type){
        super(type);
        // Run the record initializer
        $init(new Strand(new Scheduler(false)), this);
    }

    public static void $init(Strand strand, MapValue self){
        PasswordGrantConfig__init_(strand, self);
    }}
