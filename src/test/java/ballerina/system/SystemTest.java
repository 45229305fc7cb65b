/*
 * Calls the system module's functions through the static class system, each with one Strand whose
 * Scheduler is never started. It covers environment lookup, user name and home, UUIDs, starting a
 * process with exec, and the parameter annotation maps. Every argument in these calls is followed
 * by a boolean; the tests pass true after each argument they supply.
 */
package ballerina.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.stdlib.system.nativeimpl.Exec;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SystemTest {

    private final Strand strand = new Strand(new Scheduler(false));

    @Test
    void getEnvReadsTheEnvironment() {
        assertEquals(System.getenv("PATH"), system.getEnv(strand, "PATH", true));
        // An unset variable gives the empty string, not null. The random suffix, with '-' turned
        // into '_', keeps the name a valid identifier that no real variable is likely to match.
        assertEquals("", system.getEnv(strand, "NO_SUCH_VARIABLE_" + UUID.randomUUID().toString().replace('-', '_'), true));
    }

    @Test
    void userNameAndHome() {
        assertEquals(System.getProperty("user.name"), system.getUsername(strand));
        assertEquals(System.getProperty("user.home"), system.getUserHome(strand));
    }

    @Test
    void uuidIsNewEachCall() {
        String first = system.uuid(strand);
        // UUID.toString gives lowercase canonical text, so this round trip only holds if uuid()
        // returns the canonical 8-4-4-4-12 form.
        assertEquals(first, UUID.fromString(first).toString());
        assertNotEquals(first, system.uuid(strand));
    }

    @Test
    void execRunsTheCommandInDirWithEnv(@TempDir Path dir) throws Exception {
        // The child process can only see GREETING through this map, so the output file proves that
        // env was applied.
        MapValue<String, Object> env = new MapValueImpl<>(new BMapType(BTypes.typeString));
        env.put("GREETING", "hello from env");
        // sh -c runs the script in the child's working directory, so out.txt lands in the temp
        // directory only if dir was used.
        ArrayValue args = new ArrayValue(new BArrayType(BTypes.typeString), "-c", "printf %s \"$GREETING\" > out.txt");
        $value$Process process = assertInstanceOf($value$Process.class,
                system.exec(strand, "sh", true, env, true, dir.toString(), true, args, true));
        // The java.lang.Process is kept as native data under Exec.PROCESS. Waiting for it makes
        // sure out.txt is fully written before it is read.
        assertEquals(0, ((Process) process.getNativeData(Exec.PROCESS)).waitFor());
        assertEquals("hello from env", Files.readString(dir.resolve("out.txt"), StandardCharsets.UTF_8));
    }

    @Test
    void execOfAMissingCommandGivesAnError() {
        // Here env and dir are null, each followed by false, and args is an empty string array; a
        // command that cannot be started comes back as a result value, not a thrown exception.
        Object result = system.exec(strand, "no-such-command-" + UUID.randomUUID(), true, null, false, null, false,
                new ArrayValue(new BArrayType(BTypes.typeString), -1), true);
        ErrorValue error = assertInstanceOf(ErrorValue.class, result);
        assertEquals("{ballerina/system}Error", error.getReason());
        // The test checks only that the message detail contains the command name, not the rest of
        // its text.
        assertTrue(((String) assertInstanceOf($value$Detail.class, error.getDetails()).get("message")).contains("no-such-command-"));
    }

    @Test
    void annotationMapsMarkParametersUntainted() {
        Map<String, Boolean> untainted = Map.of("ballerina/lang.annotations:untainted", true);
        // Each map goes from a "$param$.<name>" key to that parameter's annotations, and every
        // parameter listed carries untainted set to true.
        assertEquals(Map.of("$param$.name", untainted), system.$annot_func$1(strand));
        assertEquals(Map.of("$param$.command", untainted, "$param$.env", untainted, "$param$.dir", untainted),
                system.$annot_func$3(strand));
    }
}
