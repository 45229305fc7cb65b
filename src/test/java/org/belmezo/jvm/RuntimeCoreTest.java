/*
 * Tests core runtime pieces directly. TypeChecker is checked on basic, finite, union, list,
 * record, map, object and error types, and also for casting, deep equality and int conversion.
 * Further tests cover how Scheduler futures hold results and panics across repeated start() calls,
 * and how RuntimeUtils ends a program whose result is an error, which is checked by running
 * ErrorResult in a child JVM.
 */
package org.belmezo.jvm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.RuntimeUtils;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.scheduling.Strand;
import org.junit.jupiter.api.Test;

class RuntimeCoreTest {

    @Test
    void basicTypesTakeTheirOwnValuesOnly() {
        assertTrue(TypeChecker.checkIsType(null, BTypes.typeNull));
        assertTrue(TypeChecker.checkIsType(true, BTypes.typeBoolean));
        assertTrue(TypeChecker.checkIsType(5L, BTypes.typeInt));
        // int accepts only a Long, so the Integer 5 fails, and the Double 1.5 below fails too.
        assertFalse(TypeChecker.checkIsType(5, BTypes.typeInt));
        assertTrue(TypeChecker.checkIsType(1.5, BTypes.typeFloat));
        assertFalse(TypeChecker.checkIsType(1.5, BTypes.typeInt));
        assertTrue(TypeChecker.checkIsType(255, BTypes.typeByte));
        assertFalse(TypeChecker.checkIsType(256L, BTypes.typeByte));
        assertTrue(TypeChecker.checkIsType("s", BTypes.typeString));
        // nil belongs to typeNull, and string does not accept it.
        assertFalse(TypeChecker.checkIsType(null, BTypes.typeString));
    }

    @Test
    void finiteAndUnionTypes() {
        Set<Object> members = new LinkedHashSet<>(List.of("LOCAL", "GLOBAL"));
        // A finite type accepts only its member values, compared by value, so "ARG" is rejected.
        BFiniteType kind = new BFiniteType("kind", members);
        assertTrue(TypeChecker.checkIsType("LOCAL", kind));
        assertFalse(TypeChecker.checkIsType("ARG", kind));
        // A union of kind and nil accepts a member of either type and rejects the int 3L.
        BUnionType optionalKind = new BUnionType(new BType[]{kind, BTypes.typeNull});
        assertTrue(TypeChecker.checkIsType(null, optionalKind));
        assertFalse(TypeChecker.checkIsType(3L, optionalKind));
        // checkCast returns the value when it fits and throws an ErrorValue with reason
        // {ballerina}TypeCastError when it does not.
        assertEquals("GLOBAL", TypeChecker.checkCast("GLOBAL", optionalKind));
        ErrorValue error = assertThrows(ErrorValue.class, () -> TypeChecker.checkCast("ARG", optionalKind));
        assertEquals("{ballerina}TypeCastError", error.getReason());
    }

    @Test
    void structuredTypes() {
        BArrayType ints = new BArrayType(BTypes.typeInt, -1);
        ArrayValue list = new ArrayValue(ints, -1);
        // Adding at index 1 to an empty list grows it to size 2 and leaves nil at index 0, so the
        // list only passes as an int array once index 0 is filled.
        Lists.add(list, 1, 7L);
        assertEquals(2, list.size());
        assertFalse(TypeChecker.checkIsType(list, ints), "the nil at index 0 is no int");
        Lists.add(list, 0, 6L);
        assertTrue(TypeChecker.checkIsType(list, ints));
        assertTrue(TypeChecker.checkIsType(list, BTypes.typeJSON));

        // Per the check below, a record type built with true takes no fields beyond the
        // name:string added by field().
        BRecordType person = new BRecordType("Person", true).field("name", BTypes.typeString);
        MapValueImpl<String, Object> record = new MapValueImpl<>(person);
        assertTrue(TypeChecker.checkIsType(record, person), "a record of the very type");
        MapValueImpl<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        map.put("name", "Ann");
        // A plain map of any is judged by its contents: a string name fits both Person and a map
        // of strings.
        assertTrue(TypeChecker.checkIsType(map, person));
        assertTrue(TypeChecker.checkIsType(map, new BMapType(BTypes.typeString)));
        // The int age makes the map fail both the sealed record and the map of strings, yet the
        // map is still anydata.
        map.put("age", 3L);
        assertFalse(TypeChecker.checkIsType(map, person), "a sealed record takes no other field");
        assertFalse(TypeChecker.checkIsType(map, new BMapType(BTypes.typeString)));
        assertTrue(TypeChecker.checkIsType(map, BTypes.typeAnydata));

        BObjectType type = new BObjectType("Thing");
        // Members that do nothing are enough here, because the check rejects an object type with
        // another name whatever the object's members are.
        AbstractObjectValue object = new AbstractObjectValue(type) {
            public Object call(Strand strand, String name, Object... args) {
                return null;
            }

            public Object get(String name) {
                return null;
            }

            public void set(String name, Object value) {
            }
        };
        assertTrue(TypeChecker.checkIsType(object, type));
        assertFalse(TypeChecker.checkIsType(object, new BObjectType("Other")));
        assertTrue(TypeChecker.checkIsType(object, BTypes.typeAny));
        // An object is any but not anydata, and the error below is neither any nor a string.
        assertFalse(TypeChecker.checkIsType(object, BTypes.typeAnydata));

        ErrorValue error = BallerinaErrors.createError("reason", "message");
        assertTrue(TypeChecker.checkIsType(error, BTypes.typeError));
        assertFalse(TypeChecker.checkIsType(error, BTypes.typeAny));
        assertFalse(TypeChecker.checkIsType("reason", BTypes.typeError));
    }

    @Test
    void equalityAndIntConversion() {
        MapValueImpl<String, Object> left = new MapValueImpl<>(BTypes.typeJSON);
        MapValueImpl<String, Object> right = new MapValueImpl<>(BTypes.typeJSON);
        left.put("a", new ArrayValue(new BArrayType(BTypes.typeInt), 1L));
        right.put("a", new ArrayValue(new BArrayType(BTypes.typeInt), 1L));
        // isEqual compares the nested arrays by content, so the two maps are equal until one
        // element differs.
        assertTrue(TypeChecker.isEqual(left, right));
        right.put("a", new ArrayValue(new BArrayType(BTypes.typeInt), 2L));
        assertFalse(TypeChecker.isEqual(left, right));
        // anyToInt turns the Integer 200 into 200L but throws on the string "200".
        assertEquals(200L, TypeChecker.anyToInt(200));
        assertThrows(ErrorValue.class, () -> TypeChecker.anyToInt("200"));
    }

    @Test
    void schedulerKeepsResultsAndPanics() {
        Scheduler scheduler = new Scheduler(false);
        // The function returns "strand given" only if the scheduler has put a Strand into
        // params[0], which is why the one-slot array leaves that slot empty.
        FutureValue fine = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(
                params -> params[0] instanceof Strand ? "strand given" : "no strand", null), null, BTypes.typeAny);
        // A panic thrown inside a consumer is kept in the future's panic field and is not thrown
        // out of start().
        FutureValue failing = scheduler.scheduleConsumer(new Object[1], new FPValue<Object[], Object>((Consumer<Object[]>) params -> {
            throw BallerinaErrors.createError("boom", "bad");
        }, null), null);
        scheduler.start();
        assertEquals("strand given", fine.result);
        assertEquals("boom", ((ErrorValue) failing.panic).getReason());
        // The scheduler can be started again to run work queued after an earlier start() returned.
        FutureValue later = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(params -> 1L, null),
                null, BTypes.typeAny);
        scheduler.start();
        assertEquals(1L, later.result);
        assertTrue(later.isDone);
    }

    @Test
    void anErrorResultEndsTheProgramWithAMessage() throws Exception {
        // Runs ErrorResult in a child JVM with the test's class path; stderr is read to its end
        // before waitFor().
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), ErrorResult.class.getName()).start();
        String stderr = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        // Passing an error to handleRuntimeReturnValues ends the JVM with status 1 and prints the
        // error reason on standard error.
        assertEquals(1, process.waitFor());
        assertTrue(stderr.contains("init failed"), stderr);
    }

    /**
     * Used only as the child's main class, because its main is expected to end the process.
     */
    static class ErrorResult {
        public static void main(String[] args) {
            RuntimeUtils.handleRuntimeReturnValues(BallerinaErrors.createError("init failed", "no config"));
        }
    }
}
