/*
 * Checks that the ___init module functions $lambda$$moduleInit$ and $lambda$$moduleStart$ both
 * finish on a Scheduler with neither a panic nor a result. It also checks that running ___init as
 * a main class in a separate JVM exits with status 0 and writes nothing to standard error.
 */
package ballerina.lang_typedesc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void initAndStartRunOnAScheduler() {
        Scheduler scheduler = new Scheduler(false);
        // The one-slot Object array is the params array handed to the function, and both futures
        // are queued before start() is called.
        FutureValue init = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null),
                null, BTypes.typeAny);
        FutureValue start = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null),
                null, BTypes.typeAny);
        // The assertions below rely on start() returning only after both queued functions have
        // finished, so their futures are already filled.
        scheduler.start();
        assertNull(init.panic);
        assertNull(init.result);
        assertNull(start.panic);
        assertNull(start.result);
        // These lookups come after the module functions have run, so a null here means no value
        // creator is available for that module with the empty third argument.
        assertNotNull(ValueCreator.getValueCreator("ballerina", "lang.annotations", ""));
        assertNotNull(ValueCreator.getValueCreator("ballerina", "lang.typedesc", ""));
    }

    @Test
    void theProgramStartsAndExitsCleanly() throws Exception {
        // Starts the same java binary with the test's class path and the single argument a=b;
        // stderr is read to its end before waitFor() so that a full error pipe cannot stall the
        // child.
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), "ballerina.lang_typedesc.___init", "a=b")
                .start();
        String stderr = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor());
        assertEquals("", stderr);
    }
}
