/*
 * Exposes system operations (environment lookup, user name, home directory, UUID and process
 * execution) as static methods that forward to native implementations. Also builds the parameter
 * annotation maps for getEnv and exec. $annot_func$0, 2, 4 and 5 each build a map with the
 * untainted annotation key set to true. $annot_func$1 and 3 call those builders through FPValue
 * wrappers, whose lambda adapters recover the Strand from args[0], and store each result under a
 * "$param$.<name>" key. Each builder checks strand.cancel, restores locals and state from
 * strand.frames when resumeIndex is positive, then runs a fall-through state switch; on a yield it
 * pushes a frame and returns.
 */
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
     * Fills in optional arguments the caller left out, going by the Inited flags, then hands
     * everything to Exec.exec; a caller-supplied env map or dir value is forwarded unchanged.
     */
    public static Object exec(Strand strand, String commandArg, boolean commandArgInited, MapValue envArg, boolean envArgInited, Object dirArg, boolean dirArgInited, ArrayValue argsArg, boolean argsArgInited) {
        // A missing env becomes a new empty map whose values are constrained to string, so
        // Exec.exec receives a map rather than null in that case.
        if(!envArgInited) { envArg = new MapValueImpl(new BMapType(BTypes.typeString)); }
        // A missing dir is passed on as null; when dirArgInited is true, whatever value the caller
        // gave, including null, goes through.
        if(!dirArgInited) { dirArg = null; }
        return Exec.exec(strand, commandArg, envArg, dirArg, argsArg);

    }

    // Annotation map marking the getEnv `name` parameter as untainted.
    public static MapValue $annot_func$0(Strand strand) {

        strand.updateChannelDetails(new ChannelDetails[] {});

        // A cancelled strand aborts with an error before the map is built, so no partial
        // annotation is returned.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue nameUntainted = null;
        String tmpStr = null;
        Object tmpVal = null;

        boolean tmpValInited = false;

        int state = 0;

        // The pre-decrement pops the frame that the push at the end of this method stored with a
        // post-increment, so saves and restores pair up as a stack.
        if (strand.resumeIndex > 0) {
            $annot_func$0Frame frame = (($annot_func$0Frame) strand.frames[--strand.resumeIndex]);
            tmpStr = frame._2;
            tmpVal = frame._3;
            tmpValInited = frame._4;

            state = frame.state;
        }

        while (true) {
            switch (state) {
            // A fresh call starts at state 0, creates the map and falls through to the return,
            // giving {"ballerina/lang.annotations:untainted": true}.
            case 0:
                nameUntainted = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(nameUntainted, "ballerina/lang.annotations:untainted", true);
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return nameUntainted;
            // break here leaves only the switch, not the loop, so an unrecognised state continues
            // to the frame-saving code below.
            default:
                break;
            }
            // The saved frame mirrors the restore above: _2, _3 and _4 hold the temporaries, state
            // the resume point, and _0 the map.
            $annot_func$0Frame frame = new $annot_func$0Frame();
            frame._0 = nameUntainted;
            frame._2 = tmpStr;
            frame._3 = tmpVal;
            frame._4 = tmpValInited;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return nameUntainted;
        }

    }

    // Parameter annotations of getEnv.
    public static MapValue $annot_func$1(Strand strand) {

        strand.updateChannelDetails(new ChannelDetails[] {});

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue getEnvAnnotations = null;
        String nameKey = null;
        FPValue nameUntaintedFunc = null;
        MapValue nameUntainted = null;

        int state = 0;

        // Resumption restores the key, the wrapped builder and its result, so a yield during the
        // nested call can continue at case 1.
        if (strand.resumeIndex > 0) {
            $annot_func$1Frame frame = (($annot_func$1Frame) strand.frames[--strand.resumeIndex]);
            nameKey = frame._2;
            nameUntaintedFunc = frame._3;
            nameUntainted = frame._4;

            state = frame.state;
        }

        while (true) {
            switch (state) {
            case 0:
                getEnvAnnotations = new MapValueImpl(new BMapType(BTypes.typeAny));
                nameKey = "$param$.name";
                // Wraps $annot_func$0 as a no-argument function value returning map<any>; the
                // lambda adapter unpacks the strand from the argument array.
                nameUntaintedFunc = new FPValue<Object[], Object>(system::$annot_func$0$lambda$,
                                new BFunctionType(new BType[] {}, new BMapType(BTypes.typeAny)));
            case 1:
                // The state is set before the call so that, if the nested builder yields, the
                // saved frame resumes here and repeats the call instead of rebuilding the key and
                // wrapper.
                state = 1;
                nameUntainted = (MapValue) nameUntaintedFunc.apply(new Object[]{strand});
                // On a yield the map store is skipped; break leaves the switch and the frame below
                // is pushed with state 1.
                if (strand.isYielded()) {
                    break;
                }
                // Worked result: {"$param$.name": {"ballerina/lang.annotations:untainted": true}},
                // after which control falls into the return cases.
                MapUtils.handleMapStore(getEnvAnnotations, nameKey, nameUntainted);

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
            $annot_func$1Frame frame = new $annot_func$1Frame();
            frame._0 = getEnvAnnotations;
            frame._2 = nameKey;
            frame._3 = nameUntaintedFunc;
            frame._4 = nameUntainted;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return getEnvAnnotations;
        }

    }

    // Annotation map marking the exec `command` parameter as untainted.
    public static MapValue $annot_func$2(Strand strand) {

        strand.updateChannelDetails(new ChannelDetails[] {});

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue commandUntainted = null;
        String tmpStr = null;
        Object tmpVal = null;

        boolean tmpValInited = false;

        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$2Frame frame = (($annot_func$2Frame) strand.frames[--strand.resumeIndex]);
            tmpStr = frame._2;
            tmpVal = frame._3;
            tmpValInited = frame._4;

            state = frame.state;
        }

        while (true) {
            switch (state) {
            // Same single-pass shape as the name builder: case 0 builds the one-entry map and
            // falls straight into the return.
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
            // Reached only from the default case; the frame stores the same slots that the resume
            // path above reads back.
            $annot_func$2Frame frame = new $annot_func$2Frame();
            frame._0 = commandUntainted;
            frame._2 = tmpStr;
            frame._3 = tmpVal;
            frame._4 = tmpValInited;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return commandUntainted;
        }

    }

    // Parameter annotations of exec.
    public static MapValue $annot_func$3(Strand strand) {

        strand.updateChannelDetails(new ChannelDetails[] {});

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue execAnnotations = null;
        String commandKey = null;
        FPValue commandUntaintedFunc = null;
        MapValue commandUntainted = null;
        String envKey = null;
        FPValue envUntaintedFunc = null;
        MapValue envUntainted = null;
        String dirKey = null;
        FPValue dirUntaintedFunc = null;
        MapValue dirUntainted = null;

        int state = 0;

        // Restores all three key, wrapper and result triples, since a resume at a later state
        // needs the values prepared by earlier steps.
        if (strand.resumeIndex > 0) {
            $annot_func$3Frame frame = (($annot_func$3Frame) strand.frames[--strand.resumeIndex]);
            commandKey = frame._2;
            commandUntaintedFunc = frame._3;
            commandUntainted = frame._4;
            envKey = frame._5;
            envUntaintedFunc = frame._6;
            envUntainted = frame._7;
            dirKey = frame._8;
            dirUntaintedFunc = frame._9;
            dirUntainted = frame._10;

            state = frame.state;
        }

        while (true) {
            switch (state) {
            // The steps run in a fixed order, command then env then dir; each step's key and
            // wrapper are created at the end of the previous case, so they are already in place,
            // and saved, before the next call can yield.
            case 0:
                execAnnotations = new MapValueImpl(new BMapType(BTypes.typeAny));
                commandKey = "$param$.command";
                commandUntaintedFunc = new FPValue<Object[], Object>(system::$annot_func$2$lambda$,
                                new BFunctionType(new BType[] {}, new BMapType(BTypes.typeAny)));
            case 1:
                // Resume points are the odd states 1, 3 and 5, each set just before its nested
                // call; a yield there leaves the switch and pushes a frame carrying that state.
                state = 1;
                commandUntainted = (MapValue) commandUntaintedFunc.apply(new Object[]{strand});
                if (strand.isYielded()) {
                    break;
                }
                // An entry is stored only after its builder returned without yielding.
                MapUtils.handleMapStore(execAnnotations, commandKey, commandUntainted);
                envKey = "$param$.env";
                envUntaintedFunc = new FPValue<Object[], Object>(system::$annot_func$4$lambda$,
                                new BFunctionType(new BType[] {}, new BMapType(BTypes.typeAny)));
            case 2:
            case 3:
                // Case 2 shares this entry with case 3; for example, resuming with state 3 skips
                // the command step, calls the env builder again and then carries on to dir.
                state = 3;
                envUntainted = (MapValue) envUntaintedFunc.apply(new Object[]{strand});
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(execAnnotations, envKey, envUntainted);
                dirKey = "$param$.dir";
                dirUntaintedFunc = new FPValue<Object[], Object>(system::$annot_func$5$lambda$,
                                new BFunctionType(new BType[] {}, new BMapType(BTypes.typeAny)));
            case 4:
            case 5:
                // Same pattern for dir, with state 5 as its resume point.
                state = 5;
                dirUntainted = (MapValue) dirUntaintedFunc.apply(new Object[]{strand});
                if (strand.isYielded()) {
                    break;
                }
                // After the third store the map has keys "$param$.command", "$param$.env" and
                // "$param$.dir", each mapped to an untainted map, and control falls into the
                // return cases.
                MapUtils.handleMapStore(execAnnotations, dirKey, dirUntainted);

            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return execAnnotations;
            // Unknown states fall out of the switch to the frame push below.
            default:
                break;
            }
            // Field order matches the restore at the top: _2 to _4 command, _5 to _7 env, _8 to
            // _10 dir.
            $annot_func$3Frame frame = new $annot_func$3Frame();
            frame._0 = execAnnotations;
            frame._2 = commandKey;
            frame._3 = commandUntaintedFunc;
            frame._4 = commandUntainted;
            frame._5 = envKey;
            frame._6 = envUntaintedFunc;
            frame._7 = envUntainted;
            frame._8 = dirKey;
            frame._9 = dirUntaintedFunc;
            frame._10 = dirUntainted;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return execAnnotations;
        }

    }

    // Annotation map marking the exec `env` parameter as untainted.
    public static MapValue $annot_func$4(Strand strand) {

        strand.updateChannelDetails(new ChannelDetails[] {});

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue envUntainted = null;
        String tmpStr = null;
        Object tmpVal = null;

        boolean tmpValInited = false;

        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$4Frame frame = (($annot_func$4Frame) strand.frames[--strand.resumeIndex]);
            tmpStr = frame._2;
            tmpVal = frame._3;
            tmpValInited = frame._4;

            state = frame.state;
        }

        while (true) {
            switch (state) {
            case 0:
                // Built in one pass like the other leaf builders; states 1 to 5 return without
                // rebuilding.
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
            frame._2 = tmpStr;
            frame._3 = tmpVal;
            frame._4 = tmpValInited;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return envUntainted;
        }

    }

    // Annotation map marking the exec `dir` parameter as untainted.
    public static MapValue $annot_func$5(Strand strand) {

        strand.updateChannelDetails(new ChannelDetails[] {});

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue dirUntainted = null;
        String tmpStr = null;
        Object tmpVal = null;

        boolean tmpValInited = false;

        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$5Frame frame = (($annot_func$5Frame) strand.frames[--strand.resumeIndex]);
            tmpStr = frame._2;
            tmpVal = frame._3;
            tmpValInited = frame._4;

            state = frame.state;
        }

        while (true) {
            switch (state) {
            case 0:
                // The annotation key string is repeated in each of the four leaf builders.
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
            frame._2 = tmpStr;
            frame._3 = tmpVal;
            frame._4 = tmpValInited;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return dirUntainted;
        }

    }

    /**
     * Adapter matching FPValue's Object[] to Object shape: callers pass new Object[]{strand}, so
     * args[0] is cast back to Strand and the builder's map is returned as Object.
     */
    public static Object $annot_func$0$lambda$(Object[] args) {
        return $annot_func$0((Strand) args[0]);
    }

    /**
     * Target of the command wrapper in $annot_func$3.
     */
    public static Object $annot_func$2$lambda$(Object[] args) {
        return $annot_func$2((Strand) args[0]);
    }

    /**
     * Target of the env wrapper in $annot_func$3.
     */
    public static Object $annot_func$4$lambda$(Object[] args) {
        return $annot_func$4((Strand) args[0]);
    }

    /**
     * Target of the dir wrapper in $annot_func$3; a non-Strand args[0] would fail the cast with
     * ClassCastException.
     */
    public static Object $annot_func$5$lambda$(Object[] args) {
        return $annot_func$5((Strand) args[0]);
    }
}
