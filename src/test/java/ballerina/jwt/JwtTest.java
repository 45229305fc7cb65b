/*
 * Tests `prepareError`, which logs to stderr and builds a JWT error, and the log's `printError`
 * when it is given a function value as the message. `stderrOf` swaps in a UTF-8 buffer for
 * `System.err` and restores the real stream in a `finally` block. Each test checks the exact
 * stderr text together with the error's reason, detail and detail type.
 */
package ballerina.jwt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.junit.jupiter.api.Test;

class JwtTest {

    /** Runs the action with stderr captured and returns what it printed. */
    private static String stderrOf(Runnable action) {
        PrintStream original = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setErr(original);
        }
        return captured.toString(StandardCharsets.UTF_8);
    }

    @Test
    void prepareErrorLogsOnceAndReturnsAJwtErrorWithAFrozenDetail() {
        ErrorValue cause = BallerinaErrors.createError("{ballerina/http}ClientError", "refused");
        // A one-element array lets the lambda hand the result back, because a lambda cannot assign
        // a local variable.
        ErrorValue[] result = new ErrorValue[1];
        String stderr = stderrOf(() -> result[0] = utils.prepareError(new Strand(new Scheduler(false)), "bad token",
                true, cause, true));
        // The log line is "ERROR <message> : <cause reason>". Matching the whole captured text
        // proves it was written exactly once.
        assertEquals("ERROR bad token : {ballerina/http}ClientError" + System.lineSeparator(), stderr);
        assertSame(___init.$type$Error, result[0].getType());
        assertEquals("{ballerina/jwt}Error", result[0].getReason());
        MapValue detail = (MapValue) result[0].getDetails();
        // The detail holds the message and the cause object itself.
        assertEquals(Map.of("message", "bad token", "cause", cause), detail);
        assertSame(___init.$type$Detail, detail.getType());
        // Writes to the detail throw, so the detail map is frozen.
        assertThrows(ErrorValue.class, () -> detail.put("message", "changed"));
    }

    @Test
    void aCauseThatIsNotAnErrorStaysOutOfTheDetailAndTheLog() {
        ErrorValue[] result = new ErrorValue[1];
        String stderr = stderrOf(() -> result[0] = utils.prepareError(new Strand(new Scheduler(false)), "bad token",
                true, "not an error", true));
        // A cause that is not an error adds no " : reason" suffix to the log line.
        assertEquals("ERROR bad token" + System.lineSeparator(), stderr);
        assertEquals("{ballerina/jwt}Error", result[0].getReason());
        // The detail then holds only the message key.
        assertEquals(Map.of("message", "bad token"), result[0].getDetails());
        assertThrows(ErrorValue.class, () -> ((MapValue) result[0].getDetails()).remove("message"));
    }

    @Test
    void aFunctionValueMessageIsCalledOnTheStrandForTheLogLine() {
        Strand strand = new Strand(new Scheduler(false));
        // The function value receives the strand as `args[0]`, so "made on true" shows that
        // `printError` called it on the strand it was given.
        FPValue<Object[], Object> message = new FPValue<>(args -> "made on " + (args[0] == strand), null);
        assertEquals("ERROR made on true" + System.lineSeparator(),
                stderrOf(() -> ballerina.log.natives.printError(strand, message, true, null, true)));
    }
}
