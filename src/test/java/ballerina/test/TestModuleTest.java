/*
 * Checks the defaults that the test module's config records hold once constructed: the key order
 * of TestConfig, its empty strings and empty arrays, and that its two array fields are separate
 * objects.
 */
package ballerina.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.values.ArrayValue;
import org.junit.jupiter.api.Test;

class TestModuleTest {

    private static final BRecordType TYPE = new BRecordType("Config", false);

    @Test
    void testRecordsHoldTheDefaultsTheirInitsStore() {
        $value$TestConfig testConfig = new $value$TestConfig(TYPE);
        // Keys come back in the order they were stored, so this fixes the order in which the
        // record's fields are set.
        assertEquals(Arrays.asList("enable", "groups", "dataProvider", "before", "after", "dependsOn"),
                Arrays.asList(testConfig.keySet().toArray()));
        assertEquals(true, testConfig.get("enable"));
        // The joined text equals "" only if all three fields are empty strings; a null would add
        // the text "null".
        assertEquals("", testConfig.get("dataProvider") + "" + testConfig.get("before") + testConfig.get("after"));
        assertEquals(0L, ((ArrayValue) testConfig.get("groups")).size());
        assertEquals(0L, ((ArrayValue) testConfig.get("dependsOn")).size());
        assertNotSame(testConfig.get("groups"), testConfig.get("dependsOn"));
        assertEquals(Map.of("moduleName", ".", "functionName", ""), new $value$MockConfig(TYPE));
        // A LinkedHashMap is used because Map.of rejects the null value of cause.
        Map<String, Object> assertError = new LinkedHashMap<>();
        assertError.put("message", "");
        assertError.put("cause", null);
        assertError.put("category", "");
        assertEquals(assertError, new $value$AssertError(TYPE));
    }
}
