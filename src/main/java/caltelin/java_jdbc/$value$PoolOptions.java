/*
 * Fills a map-backed record with JDBC connection-pool settings read from configuration. The
 * constructor runs the init routine on a new strand. That routine reads ten keys one after another
 * through the config functions and stores each result in the record under its field name. The
 * routine is a resumable state machine. If a config call yields, every local and the current state
 * are saved in a frame on the strand, and the next call pops that frame and re-enters at the same
 * step.
 */
package caltelin.java_jdbc;

import ballerina.config.config;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Record value that holds pool options; building one runs the initializer at once, so the fields
 * are filled before the constructor returns.
 */
public class $value$PoolOptions extends MapValueImpl implements MapValue {
    /**
     * Each step calls config with a key and its default, checks for a yield, and then stores the
     * value in self. A fresh call starts at state 0, while a resumed call starts at whatever state
     * the popped frame holds.
     */
    public static void PoolOptions__init_(Strand strand, MapValue self) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws with
        // its pending frame still on the stack.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front with a neutral value so that all of them can be copied
        // into and out of the frame, whichever step the method stops at.
        String connectionInitSqlKey = null;
        String connectionInitSqlDefault = null;
        String connectionInitSql = null;
        MapValue connectionInitSqlMap = null;
        String connectionInitSqlField = null;
        String dataSourceClassNameKey = null;
        String dataSourceClassNameDefault = null;
        String dataSourceClassName = null;
        MapValue dataSourceClassNameMap = null;
        String dataSourceClassNameField = null;
        String autoCommitKey = null;
        boolean autoCommitDefault = false;
        boolean autoCommit = false;
        MapValue autoCommitMap = null;
        String autoCommitField = null;
        String isXAKey = null;
        boolean isXADefault = false;
        boolean isXA = false;
        MapValue isXAMap = null;
        String isXAField = null;
        String maximumPoolSizeKey = null;
        long maximumPoolSizeDefault = 0L;
        long maximumPoolSize = 0L;
        MapValue maximumPoolSizeMap = null;
        String maximumPoolSizeField = null;
        String connectionTimeoutKey = null;
        long connectionTimeoutDefault = 0L;
        long connectionTimeoutInMillis = 0L;
        MapValue connectionTimeoutMap = null;
        String connectionTimeoutField = null;
        String idleTimeoutKey = null;
        long idleTimeoutDefault = 0L;
        long idleTimeoutInMillis = 0L;
        MapValue idleTimeoutMap = null;
        String idleTimeoutField = null;
        String minimumIdleKey = null;
        long minimumIdleDefault = 0L;
        long minimumIdle = 0L;
        MapValue minimumIdleMap = null;
        String minimumIdleField = null;
        String maxLifetimeKey = null;
        long maxLifetimeDefault = 0L;
        long maxLifetimeInMillis = 0L;
        MapValue maxLifetimeMap = null;
        String maxLifetimeField = null;
        String validationTimeoutKey = null;
        long validationTimeoutDefault = 0L;
        long validationTimeoutInMillis = 0L;
        MapValue extraMap = null;
        String extraString = null;
        Object extra = null;
        // Selects the case the switch enters; 0 means no frame was restored.
        int state = 0;
        // Restore locals from the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            // The pre-decrement pop pairs with the post-increment push at the end, so frames come
            // back in last-in, first-out order and must be restored field for field as they were
            // saved.
            PoolOptions__init_Frame frame = (PoolOptions__init_Frame) strand.frames[--strand.resumeIndex];
            Object frameObject = frame._1;
            self = frame.$_self;
            connectionInitSqlKey = frame._2;
            connectionInitSqlDefault = frame._3;
            connectionInitSql = frame._4;
            connectionInitSqlMap = frame._5;
            connectionInitSqlField = frame._6;
            dataSourceClassNameKey = frame._7;
            dataSourceClassNameDefault = frame._8;
            dataSourceClassName = frame._9;
            dataSourceClassNameMap = frame._10;
            dataSourceClassNameField = frame._11;
            autoCommitKey = frame._12;
            autoCommitDefault = frame._13;
            autoCommit = frame._14;
            autoCommitMap = frame._15;
            autoCommitField = frame._16;
            isXAKey = frame._17;
            isXADefault = frame._18;
            isXA = frame._19;
            isXAMap = frame._20;
            isXAField = frame._21;
            maximumPoolSizeKey = frame._22;
            maximumPoolSizeDefault = frame._23;
            maximumPoolSize = frame._24;
            maximumPoolSizeMap = frame._25;
            maximumPoolSizeField = frame._26;
            connectionTimeoutKey = frame._27;
            connectionTimeoutDefault = frame._28;
            connectionTimeoutInMillis = frame._29;
            connectionTimeoutMap = frame._30;
            connectionTimeoutField = frame._31;
            idleTimeoutKey = frame._32;
            idleTimeoutDefault = frame._33;
            idleTimeoutInMillis = frame._34;
            idleTimeoutMap = frame._35;
            idleTimeoutField = frame._36;
            minimumIdleKey = frame._37;
            minimumIdleDefault = frame._38;
            minimumIdle = frame._39;
            minimumIdleMap = frame._40;
            minimumIdleField = frame._41;
            maxLifetimeKey = frame._42;
            maxLifetimeDefault = frame._43;
            maxLifetimeInMillis = frame._44;
            maxLifetimeMap = frame._45;
            maxLifetimeField = frame._46;
            validationTimeoutKey = frame._47;
            validationTimeoutDefault = frame._48;
            validationTimeoutInMillis = frame._49;
            extraMap = frame._50;
            extraString = frame._51;
            extra = frame._52;
            state = frame.state;
        }
        Object frameObject = null;
        // The cases fall through, so a fresh run executes every step from top to bottom. Suppose a
        // yield happens during the autoCommit read: state 5 is saved, and the resume enters case 5
        // with the key and default already restored from the frame. It then repeats that one call
        // and carries on.
        switch (state) {
            case 0:
                connectionInitSqlKey = "b7a.jdbc.pool.connectionInitSql";
                connectionInitSqlDefault = "";
            case 1:
                // The state is set before the call, so a yield inside it saves a state that points
                // back at this same call.
                state = 1;
                connectionInitSql = config.getAsString(strand, connectionInitSqlKey, true, connectionInitSqlDefault, true);
                // On a yield the break skips the store and goes to the frame save; the value just
                // returned is assigned again when case 1 re-runs.
                if (strand.isYielded()) {
                    break;
                }
                // A value is stored only after its call has not yielded, so self never receives a
                // value from an interrupted read.
                connectionInitSqlMap = self;
                connectionInitSqlField = "connectionInitSql";
                MapUtils.handleMapStore(connectionInitSqlMap, connectionInitSqlField, connectionInitSql);
                // The next step's key and default are set above its case label, so a resume into
                // case 3 takes them from the frame rather than from these assignments.
                dataSourceClassNameKey = "b7a.jdbc.pool.dataSourceClassName";
                dataSourceClassNameDefault = "";
            // This method only writes odd states; an even state from a frame falls through into
            // the next odd case and behaves the same.
            case 2:
            case 3:
                state = 3;
                dataSourceClassName = config.getAsString(strand, dataSourceClassNameKey, true, dataSourceClassNameDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                dataSourceClassNameMap = self;
                dataSourceClassNameField = "dataSourceClassName";
                MapUtils.handleMapStore(dataSourceClassNameMap, dataSourceClassNameField, dataSourceClassName);
                autoCommitKey = "b7a.jdbc.pool.autoCommit";
                autoCommitDefault = true;
            case 4:
            case 5:
                state = 5;
                autoCommit = config.getAsBoolean(strand, autoCommitKey, true, autoCommitDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                autoCommitMap = self;
                autoCommitField = "autoCommit";
                MapUtils.handleMapStore(autoCommitMap, autoCommitField, autoCommit);
                isXAKey = "b7a.jdbc.pool.isXA";
                isXADefault = false;
            case 6:
            case 7:
                state = 7;
                isXA = config.getAsBoolean(strand, isXAKey, true, isXADefault, true);
                if (strand.isYielded()) {
                    break;
                }
                isXAMap = self;
                isXAField = "isXA";
                MapUtils.handleMapStore(isXAMap, isXAField, isXA);
                maximumPoolSizeKey = "b7a.jdbc.pool.maximumPoolSize";
                maximumPoolSizeDefault = 15L;
            case 8:
            case 9:
                state = 9;
                maximumPoolSize = config.getAsInt(strand, maximumPoolSizeKey, true, maximumPoolSizeDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                maximumPoolSizeMap = self;
                maximumPoolSizeField = "maximumPoolSize";
                MapUtils.handleMapStore(maximumPoolSizeMap, maximumPoolSizeField, maximumPoolSize);
                connectionTimeoutKey = "b7a.jdbc.pool.connectionTimeoutInMillis";
                // 30000 ms is 30 seconds.
                connectionTimeoutDefault = 30000L;
            case 10:
            case 11:
                state = 11;
                connectionTimeoutInMillis = config.getAsInt(strand, connectionTimeoutKey, true, connectionTimeoutDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                connectionTimeoutMap = self;
                connectionTimeoutField = "connectionTimeoutInMillis";
                MapUtils.handleMapStore(connectionTimeoutMap, connectionTimeoutField, connectionTimeoutInMillis);
                idleTimeoutKey = "b7a.jdbc.pool.idleTimeoutInMillis";
                // 600000 ms is 10 minutes.
                idleTimeoutDefault = 600000L;
            case 12:
            case 13:
                state = 13;
                idleTimeoutInMillis = config.getAsInt(strand, idleTimeoutKey, true, idleTimeoutDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                idleTimeoutMap = self;
                idleTimeoutField = "idleTimeoutInMillis";
                MapUtils.handleMapStore(idleTimeoutMap, idleTimeoutField, idleTimeoutInMillis);
                minimumIdleKey = "b7a.jdbc.pool.minimumIdle";
                // This default of 15 matches the maximumPoolSize default, so by default the
                // minimum idle count equals the pool maximum.
                minimumIdleDefault = 15L;
            case 14:
            case 15:
                state = 15;
                minimumIdle = config.getAsInt(strand, minimumIdleKey, true, minimumIdleDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                minimumIdleMap = self;
                minimumIdleField = "minimumIdle";
                MapUtils.handleMapStore(minimumIdleMap, minimumIdleField, minimumIdle);
                maxLifetimeKey = "b7a.jdbc.pool.maxLifetimeInMillis";
                // 1800000 ms is 30 minutes.
                maxLifetimeDefault = 1800000L;
            case 16:
            case 17:
                state = 17;
                maxLifetimeInMillis = config.getAsInt(strand, maxLifetimeKey, true, maxLifetimeDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                maxLifetimeMap = self;
                maxLifetimeField = "maxLifetimeInMillis";
                MapUtils.handleMapStore(maxLifetimeMap, maxLifetimeField, maxLifetimeInMillis);
                validationTimeoutKey = "b7a.jdbc.pool.validationTimeoutInMillis";
                // 5000 ms is 5 seconds.
                validationTimeoutDefault = 5000L;
            case 18:
            case 19:
                state = 19;
                validationTimeoutInMillis = config.getAsInt(strand, validationTimeoutKey, true, validationTimeoutDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                // The last step stores straight into self, without the map and field locals that
                // the earlier steps use.
                MapUtils.handleMapStore(self, "validationTimeoutInMillis", validationTimeoutInMillis);
            // Normal completion falls through to here and returns without pushing a frame, which
            // leaves resumeIndex as the pop left it.
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return;
            // Any state outside 0–25 skips all steps and is saved again unchanged.
            default:
                break;
        }
        // Save the locals so the strand can resume at the current state
        PoolOptions__init_Frame frame = new PoolOptions__init_Frame();
        frame._1 = frameObject;
        frame.$_self = self;
        frame._2 = connectionInitSqlKey;
        frame._3 = connectionInitSqlDefault;
        frame._4 = connectionInitSql;
        frame._5 = connectionInitSqlMap;
        frame._6 = connectionInitSqlField;
        frame._7 = dataSourceClassNameKey;
        frame._8 = dataSourceClassNameDefault;
        frame._9 = dataSourceClassName;
        frame._10 = dataSourceClassNameMap;
        frame._11 = dataSourceClassNameField;
        frame._12 = autoCommitKey;
        frame._13 = autoCommitDefault;
        frame._14 = autoCommit;
        frame._15 = autoCommitMap;
        frame._16 = autoCommitField;
        frame._17 = isXAKey;
        frame._18 = isXADefault;
        frame._19 = isXA;
        frame._20 = isXAMap;
        frame._21 = isXAField;
        frame._22 = maximumPoolSizeKey;
        frame._23 = maximumPoolSizeDefault;
        frame._24 = maximumPoolSize;
        frame._25 = maximumPoolSizeMap;
        frame._26 = maximumPoolSizeField;
        frame._27 = connectionTimeoutKey;
        frame._28 = connectionTimeoutDefault;
        frame._29 = connectionTimeoutInMillis;
        frame._30 = connectionTimeoutMap;
        frame._31 = connectionTimeoutField;
        frame._32 = idleTimeoutKey;
        frame._33 = idleTimeoutDefault;
        frame._34 = idleTimeoutInMillis;
        frame._35 = idleTimeoutMap;
        frame._36 = idleTimeoutField;
        frame._37 = minimumIdleKey;
        frame._38 = minimumIdleDefault;
        frame._39 = minimumIdle;
        frame._40 = minimumIdleMap;
        frame._41 = minimumIdleField;
        frame._42 = maxLifetimeKey;
        frame._43 = maxLifetimeDefault;
        frame._44 = maxLifetimeInMillis;
        frame._45 = maxLifetimeMap;
        frame._46 = maxLifetimeField;
        frame._47 = validationTimeoutKey;
        frame._48 = validationTimeoutDefault;
        frame._49 = validationTimeoutInMillis;
        frame._50 = extraMap;
        frame._51 = extraString;
        frame._52 = extra;
        frame.state = state;
        // Pushes the frame at resumeIndex and then increments it, so the next call sees a positive
        // index and pops this frame.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Each construction creates its own Strand and Scheduler to run the initializer; no reference
     * to that strand is kept here.
     */
    public $value$PoolOptions(BType type) {
        super(type);
        $init(new Strand(new Scheduler(false)), this);
    }

    /**
     * Static entry point that runs the init routine on a caller-supplied strand and self.
     */
    public static void $init(Strand strand, MapValue self) {
        PoolOptions__init_(strand, self);
    }
}
