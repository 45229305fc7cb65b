/*
 * Bootstraps the lang.typedesc module. main reads configurations, starts listeners and registers a
 * shutdown hook, then schedules $moduleInit and $moduleStart one after the other and stops at the
 * first panic. $moduleInit runs the annotations module's init before this module's init, which
 * registers a ValueCreator and then builds and processes the annotation map. $moduleStart keeps
 * the same order, and $moduleStop runs the stop functions in the opposite order. Each init, start
 * and stop function is resumable: it pops a saved frame from strand.frames to restore its state,
 * and on a yield it pushes a frame holding its locals and state.
 */
package ballerina.lang_typedesc;

import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.RuntimeUtils;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

public class ___init extends ValueCreator {
    
    /**
     * Created empty in state 1 of ballerina_lang_typedesc__init_ and then handed to
     * AnnotationUtils.processAnnotations; it is null until that init has run.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;
    
    
    /**
     * The switch has only a default branch, so every type name ends in a BLangRuntimeException; a
     * null typeName fails earlier with a NullPointerException from hashCode.
     */
    @Override
    public MapValue createRecordValue(String typeName) {
        switch (typeName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }
    
    /**
     * As with records, every type name throws; the scheduler, strand, map and cached arguments are
     * not read.
     */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $strand, Map m, Object[] cached) {
        switch (typeName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }
    
    public static void main(String[] args) {
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The hook is registered before any module code is scheduled, so it is in place even if
        // init panics.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // $lambda$$moduleInit$ reads params[0] as its Strand, so this one-slot array is where the
        // scheduled call takes its strand from.
        FutureValue initFuture = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$
                , null), null, BTypes.typeAny);
        // The strand's frame stack gets 100 slots; resumeIndex indexes into it as frames are
        // pushed and popped.
        initFuture.strand.frames = new Object[100];
        initFuture.strand.scheduler.start();
        // A panic from init is handed to handleRuntimeErrors and main returns, so start never runs
        // and stopListeners is not called.
        if (initFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors(initFuture.panic);
            return;
        }
        // Without a panic, the init result, which $moduleInit sets to an error value or null, is
        // passed to handleRuntimeReturnValues.
        RuntimeUtils.handleRuntimeReturnValues(initFuture.result);
        
        // Start is scheduled only after init has finished without a panic, and it is checked the
        // same way: a panic ends main, otherwise its result is handled.
        FutureValue startFuture = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::
                $lambda$$moduleStart$, null), null, BTypes.typeAny);
        startFuture.strand.frames = new Object[100];
        startFuture.strand.scheduler.start();
        if (startFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors(startFuture.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
        LaunchUtils.stopListeners(false);
    }
    
    
    /**
     * Each lambda adapts the scheduler's Object[] argument form to a typed call by casting
     * params[0] to Strand.
     */
    public static Object $lambda$$moduleInit$(Object[] params) {
        return $moduleInit(((Strand) params[0]));
    }
    
    public static Object $lambda$$moduleStart$(Object[] params) {
        return $moduleStart(((Strand) params[0]));
    }
    
    /**
     * The stop lambdas return void and are the ones scheduled through scheduleConsumer in
     * $moduleStop.
     */
    public static void $lambda$ballerina_lang_typedesc__stop_(Object[] params) {
        ballerina_lang_typedesc__stop_(((Strand) params[0]));
    }
    
    public static void $lambda$ballerina_lang_annotations__stop_(Object[] params) {
        ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) params[0]);
    }
    
    public static void $createTypeInstances() {
    }
    
    public static void $createTypes() {
        $createTypeInstances();
    }
    
    /**
     * Types are created first, then a new ___init instance is registered with ValueCreator under
     * the ballerina org and lang.typedesc module names.
     */
    public static void $currentModuleInit(Strand $strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.typedesc", "", new ___init());
    }
    
    /**
     * Stops this module before the annotations module, the reverse of the init order in
     * $moduleInit. A panic in the first stop is logged through silentlyLogBadSad, and the
     * annotations stop is then skipped.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue future = scheduler.scheduleConsumer(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_,
                null), null);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
            return;
        }
        future = scheduler.scheduleConsumer(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_,
                null), null);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
            return;
        }
    }
    
    /**
     * Example of a fresh call: resumeIndex is 0, so state 0 registers the module, case 1 creates
     * an empty map over typeAny, and cases 2 to 7 process annotations with typeAnydata and return
     * null. If registration yields, the switch breaks and a frame with state 0 is pushed, so a
     * resumed call registers again.
     */
    @SuppressWarnings("all")
    public static Object ballerina_lang_typedesc__init_(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        // resume from a frame saved on the strand
        if ($strand.resumeIndex > 0) {
            // Only the state is restored; $result starts at null on every call.
            ballerina_lang_typedesc__init_Frame $frame = (ballerina_lang_typedesc__init_Frame) $strand.frames[--$strand.resumeIndex];
            $state = $frame.state;
        }
        Object $result = null;
        switch ($state) {
            case 0:
                $currentModuleInit($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // fall through
            case 1:
                $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $result = null;
                // fall through
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                AnnotationUtils.processAnnotations($annotation_data, BTypes.typeAnydata);
                return $result;
            default:
                break;
        }
        // yielded or unknown state: put the frame back onto the strand
        ballerina_lang_typedesc__init_Frame $frame = new ballerina_lang_typedesc__init_Frame();
        $frame._0 = $result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }
    
    /**
     * States 0 to 5 return null with no work done; any other state pushes a frame and returns
     * null.
     */
    @SuppressWarnings("all")
    public static Object ballerina_lang_typedesc__start_(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        // resume from a frame saved on the strand
        if ($strand.resumeIndex > 0) {
            ballerina_lang_typedesc__start_Frame $frame = (ballerina_lang_typedesc__start_Frame) $strand.frames[--$strand.resumeIndex];
            $state = $frame.state;
        }
        Object $result = null;
        switch ($state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return $result;
            default:
                {
                    // unknown state: put the frame back onto the strand
                    ballerina_lang_typedesc__start_Frame $frame = new ballerina_lang_typedesc__start_Frame();
                    $frame._0 = $result;
                    $frame.state = $state;
                    $strand.frames[$strand.resumeIndex++] = $frame;
                    return $result;
                }
        }
    }
    
    /**
     * Works like the start function but returns void: states 0 to 5 return at once, and other
     * states push a frame.
     */
    @SuppressWarnings("all")
    public static void ballerina_lang_typedesc__stop_(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        // resume from a frame saved on the strand
        if ($strand.resumeIndex > 0) {
            ballerina_lang_typedesc__stop_Frame $frame = (ballerina_lang_typedesc__stop_Frame) $strand.frames[--$strand.resumeIndex];
            $state = $frame.state;
        }
        Object $result = null;
        switch ($state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                {
                    // unknown state: put the frame back onto the strand
                    ballerina_lang_typedesc__stop_Frame $frame = new ballerina_lang_typedesc__stop_Frame();
                    $frame._0 = $result;
                    $frame.state = $state;
                    $strand.frames[$strand.resumeIndex++] = $frame;
                    return;
                }
        }
    }
    
    /**
     * Example: with resumeIndex 0, the annotations init runs, then this module's init. Its result
     * is checked against the error type, and $moduleInit returns it only when it is an error,
     * otherwise null. States 3 to 5 return null without calling either init.
     */
    @SuppressWarnings("all")
    public static Object $moduleInit(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $initResult = null;
        boolean $isError = false;
        int $state = 0;
        // resume from a frame saved on the strand
        if ($strand.resumeIndex > 0) {
            $moduleInitFrame $frame = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            $initResult = $frame._0;
            $isError = $frame._1;
            $state = $frame.state;
        }
        Object $result = null;
        switch ($state) {
            case 0:
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                // A yield here breaks with $state still 0, so the saved frame makes the resumed
                // call run the annotations init again.
                if ($strand.isYielded()) {
                    break;
                }
                // fall through
            case 1:
                // Setting state 1 before the call means a yield inside this module's init resumes
                // here, without repeating the annotations init.
                $state = 1;
                $initResult = ballerina_lang_typedesc__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // This module's init returns null, so $isError is false and $moduleInit returns
                // null.
                $isError = TypeChecker.checkIsType($initResult, BTypes.typeError);
                // fall through
            case 2:
                // only an error from the module initializer is passed on
                if ($isError) {
                    $result = $initResult;
                }
                return $result;
            case 3:
            case 4:
            case 5:
                return $result;
            default:
                break;
        }
        // yielded or unknown state: put the frame back onto the strand
        $moduleInitFrame $frame = new $moduleInitFrame();
        $frame._ret = $result;
        // $initResult and $isError are saved in _0 and _1, the fields read back when the frame is
        // popped at the top.
        $frame._0 = $initResult;
        $frame._1 = $isError;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }
    
    /**
     * Has the same shape as $moduleInit: the annotations start runs first, then this module's
     * start, whose result is returned only if it is an error. Since that start returns null, the
     * result here is null when no yield occurs.
     */
    @SuppressWarnings("all")
    public static Object $moduleStart(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $startResult = null;
        boolean $isError = false;
        int $state = 0;
        // resume from a frame saved on the strand
        if ($strand.resumeIndex > 0) {
            $moduleStartFrame $frame = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            $startResult = $frame._0;
            $isError = $frame._1;
            $state = $frame.state;
        }
        Object $result = null;
        switch ($state) {
            case 0:
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // fall through
            case 1:
                // As in $moduleInit, state 1 is set first so a yield during this module's start
                // does not repeat the annotations start.
                $state = 1;
                $startResult = ballerina_lang_typedesc__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($startResult, BTypes.typeError);
                // fall through
            case 2:
                // only an error from the module start is passed on
                if ($isError) {
                    $result = $startResult;
                }
                return $result;
            case 3:
            case 4:
            case 5:
                return $result;
            default:
                break;
        }
        // yielded or unknown state: put the frame back onto the strand
        $moduleStartFrame $frame = new $moduleStartFrame();
        $frame._ret = $result;
        $frame._0 = $startResult;
        $frame._1 = $isError;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }
    
}
