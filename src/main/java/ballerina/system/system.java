package ballerina.system;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.stdlib.system.nativeimpl.Exec;
import org.belmezo.stdlib.system.nativeimpl.GetEnv;
import org.belmezo.stdlib.system.nativeimpl.GetUserHome;
import org.belmezo.stdlib.system.nativeimpl.GetUsername;
import org.belmezo.stdlib.system.nativeimpl.Uuid;

public class system {
    public static String getEnv(Strand strand, String envArg, boolean envArginited) {
        return GetEnv.getEnv(strand, envArg);
    }

    public static String getUsername(Strand strand) {
        return GetUsername.getUsername(strand);
    }

    public static String getUserHome(Strand strand) {
        return GetUserHome.getUserHome(strand);
    }

    public static String uuid(Strand strand) {
        return Uuid.uuid(strand);
    }

    /**
     * A false Inited flag means the caller left that argument out, so its default applies. env
     * becomes a new empty map of string values, and dir becomes nil.
     */
    public static Object exec(Strand strand2_7, String tmpVal2_7, boolean tmpVal2_7Inited, MapValue envArg2_7, boolean envArg2_7Inited, Object dirArg2_7, boolean dirArg2_7Inited, ArrayValue argsArg2_7, boolean argsArg2_7Inited) {
        if(!envArg2_7Inited) { envArg2_7 = new MapValueImpl(new BMapType(BTypes.typeString)); }
        if(!dirArg2_7Inited) { dirArg2_7 = null; }
        return Exec.exec(strand2_7, tmpVal2_7, envArg2_7, dirArg2_7, argsArg2_7);

    }

    // Annotation map marking the getEnv `name` parameter as untainted.
    public static MapValue $annot_func$0(Strand strand5_8) {

        // No channel details apply to this function, so an empty array is recorded before any
        // work.
        strand5_8.updateChannelDetails(new ChannelDetails[] {});

        // A cancelled strand stops here with a cancelled-future error, before any map is built.
        if (strand5_8.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue nameUntainted = null;
        String tmpStr5_8 = null;
        Object tmpVal5_8 = null;

        boolean tmpVal5_8Inited = false;

        int state5_8 = 0;

        // A positive resumeIndex means this call is resuming. The saved temporaries and state are
        // popped from the strand.
        if (strand5_8.resumeIndex > 0) {
            $annot_func$0Frame frame = (($annot_func$0Frame) strand5_8.frames[--strand5_8.resumeIndex]);
            tmpStr5_8 = frame._2;
            tmpVal5_8 = frame._3;
            tmpVal5_8Inited = frame._4;

            state5_8 = frame.state;
        }

        while (true) {
            switch (state5_8) {
            case 0:
                nameUntainted = new MapValueImpl(new BMapType(BTypes.typeAny));
                // Case 0 falls through into the return. The single entry maps the untainted
                // annotation key to true.
                MapUtils.handleMapStore(nameUntainted, "ballerina/lang.annotations:untainted", true);
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return nameUntainted;
            default:
                break;
            }
            // Reached only for a state outside the listed cases. The frame is pushed where the
            // resume path pops it.
            $annot_func$0Frame frame = new $annot_func$0Frame();
            frame._0 = nameUntainted;
            frame._2 = tmpStr5_8;
            frame._3 = tmpVal5_8;
            frame._4 = tmpVal5_8Inited;
            frame.state = state5_8;
            strand5_8.frames[strand5_8.resumeIndex++] = frame;
            return nameUntainted;
        }

    }

    // Parameter annotations of getEnv.
    public static MapValue $annot_func$1(Strand strand4_6) {

        strand4_6.updateChannelDetails(new ChannelDetails[] {});

        if (strand4_6.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue getEnvAnnotations = null;
        String tmpVal0_6 = null;
        FPValue tmpVal1_6 = null;
        MapValue tmpVal4_6 = null;

        int state4_6 = 0;

        if (strand4_6.resumeIndex > 0) {
            $annot_func$1Frame frame = (($annot_func$1Frame) strand4_6.frames[--strand4_6.resumeIndex]);
            tmpVal0_6 = frame._2;
            tmpVal1_6 = frame._3;
            tmpVal4_6 = frame._4;

            state4_6 = frame.state;
        }

        while (true) {
            switch (state4_6) {
            case 0:
                getEnvAnnotations = new MapValueImpl(new BMapType(BTypes.typeAny));
                tmpVal0_6 = "$param$.name";
                tmpVal1_6 = new FPValue<Object[], Object>(system::$annot_func$0$lambda$,
                                new BFunctionType(new BType[] {}, new BMapType(BTypes.typeAny)));
            case 1:
                // The state is set before the call. If the strand yields inside it, resumption
                // re-enters at this call with the restored function value.
                state4_6 = 1;
                tmpVal4_6 = (MapValue) tmpVal1_6.apply(new Object[]{strand4_6});
                // On a yield, the code breaks out of the switch to save a frame and return. The
                // store below happens only after the call completes.
                if (strand4_6.isYielded()) {
                    break;
                }
                // For example, this stores "$param$.name" ->
                // {"ballerina/lang.annotations:untainted": true}, the map built by $annot_func$0.
                MapUtils.handleMapStore(getEnvAnnotations, tmpVal0_6, tmpVal4_6);

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return getEnvAnnotations;
            default:
                break;
            }
            // Pushed only after a yield or an unknown state. All temporaries are kept so the
            // annotation call can be retried on resume.
            $annot_func$1Frame frame = new $annot_func$1Frame();
            frame._0 = getEnvAnnotations;
            frame._2 = tmpVal0_6;
            frame._3 = tmpVal1_6;
            frame._4 = tmpVal4_6;
            frame.state = state4_6;
            strand4_6.frames[strand4_6.resumeIndex++] = frame;
            return getEnvAnnotations;
        }

    }

    // Annotation map marking the exec `command` parameter as untainted.
    public static MapValue $annot_func$2(Strand strand3_7) {

        strand3_7.updateChannelDetails(new ChannelDetails[] {});

        if (strand3_7.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue commandUntainted = null;
        String tmpStr3_7 = null;
        Object tmpVal3_7 = null;

        boolean tmpVal3_7Inited = false;

        int state3_7 = 0;

        if (strand3_7.resumeIndex > 0) {
            $annot_func$2Frame frame = (($annot_func$2Frame) strand3_7.frames[--strand3_7.resumeIndex]);
            tmpStr3_7 = frame._2;
            tmpVal3_7 = frame._3;
            tmpVal3_7Inited = frame._4;

            state3_7 = frame.state;
        }

        while (true) {
            switch (state3_7) {
            case 0:
                commandUntainted = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(commandUntainted, "ballerina/lang.annotations:untainted", true);
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return commandUntainted;
            default:
                break;
            }
            $annot_func$2Frame frame = new $annot_func$2Frame();
            frame._0 = commandUntainted;
            frame._2 = tmpStr3_7;
            frame._3 = tmpVal3_7;
            frame._4 = tmpVal3_7Inited;
            frame.state = state3_7;
            strand3_7.frames[strand3_7.resumeIndex++] = frame;
            return commandUntainted;
        }

    }

    // Parameter annotations of exec.
    public static MapValue $annot_func$3(Strand strand2_7) {

        strand2_7.updateChannelDetails(new ChannelDetails[] {});

        if (strand2_7.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue execAnnotations = null;
        String tmpVal0_7 = null;
        FPValue tmpVal1_7 = null;
        MapValue tmpVal2_7 = null;
        String tmpVal4_7 = null;
        FPValue tmpVal5_7 = null;
        MapValue tmpVal6_7 = null;
        String tmpVal8_7 = null;
        FPValue tmpVal9_7 = null;
        MapValue tmpVal10_7 = null;

        int state2_7 = 0;

        if (strand2_7.resumeIndex > 0) {
            $annot_func$3Frame frame = (($annot_func$3Frame) strand2_7.frames[--strand2_7.resumeIndex]);
            tmpVal0_7 = frame._2;
            tmpVal1_7 = frame._3;
            tmpVal2_7 = frame._4;
            tmpVal4_7 = frame._5;
            tmpVal5_7 = frame._6;
            tmpVal6_7 = frame._7;
            tmpVal8_7 = frame._8;
            tmpVal9_7 = frame._9;
            tmpVal10_7 = frame._10;

            state2_7 = frame.state;
        }

        // The three annotation calls run in a fixed order: command, env, dir. States 1, 3 and 5
        // mark each call. Each even case shares code with the odd one after it, so resuming at 3
        // re-runs only the env call and what follows.
        while (true) {
            switch (state2_7) {
            case 0:
                execAnnotations = new MapValueImpl(new BMapType(BTypes.typeAny));
                tmpVal0_7 = "$param$.command";
                tmpVal1_7 = new FPValue<Object[], Object>(system::$annot_func$2$lambda$,
                                new BFunctionType(new BType[] {}, new BMapType(BTypes.typeAny)));
            case 1:
                state2_7 = 1;
                // If the strand yields here, state 1 is saved and the command call is repeated on
                // resume.
                tmpVal2_7 = (MapValue) tmpVal1_7.apply(new Object[]{strand2_7});
                if (strand2_7.isYielded()) {
                    break;
                }
                // The next function value is built only after the previous store, so a yield never
                // leaves a later parameter's entry half set up.
                MapUtils.handleMapStore(execAnnotations, tmpVal0_7, tmpVal2_7);
                tmpVal4_7 = "$param$.env";
                tmpVal5_7 = new FPValue<Object[], Object>(system::$annot_func$4$lambda$,
                                new BFunctionType(new BType[] {}, new BMapType(BTypes.typeAny)));
            case 2:
            case 3:
                state2_7 = 3;
                // State 3 is already set, so a yield here resumes at the env call without storing
                // command again.
                tmpVal6_7 = (MapValue) tmpVal5_7.apply(new Object[]{strand2_7});
                if (strand2_7.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(execAnnotations, tmpVal4_7, tmpVal6_7);
                tmpVal8_7 = "$param$.dir";
                tmpVal9_7 = new FPValue<Object[], Object>(system::$annot_func$5$lambda$,
                                new BFunctionType(new BType[] {}, new BMapType(BTypes.typeAny)));
            case 4:
            case 5:
                state2_7 = 5;
                // State 5 is already set, so a yield here resumes at the dir call.
                tmpVal10_7 = (MapValue) tmpVal9_7.apply(new Object[]{strand2_7});
                if (strand2_7.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(execAnnotations, tmpVal8_7, tmpVal10_7);

            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return execAnnotations;
            default:
                break;
            }
            // All nine temporaries are saved so that whichever of the three calls yielded can be
            // retried with its key and function value intact.
            $annot_func$3Frame frame = new $annot_func$3Frame();
            frame._0 = execAnnotations;
            frame._2 = tmpVal0_7;
            frame._3 = tmpVal1_7;
            frame._4 = tmpVal2_7;
            frame._5 = tmpVal4_7;
            frame._6 = tmpVal5_7;
            frame._7 = tmpVal6_7;
            frame._8 = tmpVal8_7;
            frame._9 = tmpVal9_7;
            frame._10 = tmpVal10_7;
            frame.state = state2_7;
            strand2_7.frames[strand2_7.resumeIndex++] = frame;
            return execAnnotations;
        }

    }

    // Annotation map marking the exec `env` parameter as untainted.
    public static MapValue $annot_func$4(Strand strand4_7) {

        strand4_7.updateChannelDetails(new ChannelDetails[] {});

        if (strand4_7.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue envUntainted = null;
        String tmpStr4_7 = null;
        Object tmpVal4_7 = null;

        boolean tmpVal4_7Inited = false;

        int state4_7 = 0;

        if (strand4_7.resumeIndex > 0) {
            $annot_func$4Frame frame = (($annot_func$4Frame) strand4_7.frames[--strand4_7.resumeIndex]);
            tmpStr4_7 = frame._2;
            tmpVal4_7 = frame._3;
            tmpVal4_7Inited = frame._4;

            state4_7 = frame.state;
        }

        while (true) {
            switch (state4_7) {
            case 0:
                envUntainted = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(envUntainted, "ballerina/lang.annotations:untainted", true);
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return envUntainted;
            default:
                break;
            }
            $annot_func$4Frame frame = new $annot_func$4Frame();
            frame._0 = envUntainted;
            frame._2 = tmpStr4_7;
            frame._3 = tmpVal4_7;
            frame._4 = tmpVal4_7Inited;
            frame.state = state4_7;
            strand4_7.frames[strand4_7.resumeIndex++] = frame;
            return envUntainted;
        }

    }

    // Annotation map marking the exec `dir` parameter as untainted.
    public static MapValue $annot_func$5(Strand strand2_7) {

        strand2_7.updateChannelDetails(new ChannelDetails[] {});

        if (strand2_7.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue dirUntainted = null;
        String tmpStr2_7 = null;
        Object tmpVal2_7 = null;

        boolean tmpVal2_7Inited = false;

        int state2_7 = 0;

        if (strand2_7.resumeIndex > 0) {
            $annot_func$5Frame frame = (($annot_func$5Frame) strand2_7.frames[--strand2_7.resumeIndex]);
            tmpStr2_7 = frame._2;
            tmpVal2_7 = frame._3;
            tmpVal2_7Inited = frame._4;

            state2_7 = frame.state;
        }

        while (true) {
            switch (state2_7) {
            case 0:
                dirUntainted = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(dirUntainted, "ballerina/lang.annotations:untainted", true);
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return dirUntainted;
            default:
                break;
            }
            $annot_func$5Frame frame = new $annot_func$5Frame();
            frame._0 = dirUntainted;
            frame._2 = tmpStr2_7;
            frame._3 = tmpVal2_7;
            frame._4 = tmpVal2_7Inited;
            frame.state = state2_7;
            strand2_7.frames[strand2_7.resumeIndex++] = frame;
            return dirUntainted;
        }

    }

    /**
     * Adapters that let FPValue call the annotation functions. args[0] must be the calling Strand,
     * otherwise the cast throws ClassCastException.
     */
    public static Object $annot_func$0$lambda$(Object[] args) {
        return $annot_func$0((Strand) args[0]);
    }

    public static Object $annot_func$2$lambda$(Object[] args) {
        return $annot_func$2((Strand) args[0]);
    }

    public static Object $annot_func$4$lambda$(Object[] args) {
        return $annot_func$4((Strand) args[0]);
    }

    public static Object $annot_func$5$lambda$(Object[] args) {
        return $annot_func$5((Strand) args[0]);
    }
}
