/*
 * Tests generated compiler-model record classes, a position-emitting object and the type-narrowing
 * functions. Each record is built straight from the type descriptor that `___init` holds, and the
 * test reads back the field values its init stored. `fitsType` re-homes a record's fields in a map
 * of another type to check structural typing. `printed` captures what `emitPosition` writes to
 * standard output. `failure` checks both that an `ErrorValue` is thrown and that its detail map
 * refuses writes.
 */
package ballerina.bir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class BirTest {

    /**
     * Every call builds a new strand on a new scheduler, so no test shares strand or scheduler
     * state with another.
     */
    private static Strand strand() {
        return new Strand(new Scheduler(false));
    }

    /** The same fields in a map of another type: only a structural check against the type passes. */
    private static boolean fitsType(MapValue record, BRecordType type) {
        // The copy's record type has no fields and a different name, so `checkIsType` can pass
        // only when the copied fields match `type` one by one.
        MapValueImpl<Object, Object> copy = new MapValueImpl<>(new BRecordType("copy", false));
        copy.putAll(record);
        return TypeChecker.checkIsType(copy, type);
    }

    @Test
    void recordsHoldTheDefaultsTheirInitsStore() {
        MapValue function = new $value$Function(___init.$type$Function);
        assertEquals(0L, function.get("argsCount"));
        assertEquals(1024L, function.get("flags"));
        // `name` is a nested name record whose only field, `value`, defaults to the empty string.
        assertEquals(Map.of("value", ""), function.get("name"));
        assertEquals(Map.of("value", ""), function.get("workerName"));
        // `typeValue` is itself a map, and its `paramTypes` array starts empty.
        ArrayValue paramTypes = (ArrayValue) ((MapValue) function.get("typeValue")).get("paramTypes");
        assertEquals(0, paramTypes.size());
        assertTrue(fitsType(function, ___init.$type$Function));

        MapValue terminator = (MapValue) new $value$BasicBlock(___init.$type$BasicBlock).get("terminator");
        assertEquals("RETURN", terminator.get("kind"));
        // A default position stores -1 for every line and column and an empty source file name.
        assertEquals(Map.of("sLine", -1L, "eLine", -1L, "sCol", -1L, "eCol", -1L, "sourceFileName", ""),
                terminator.get("pos"));

        MapValue constPool = new $value$ConstPool(___init.$type$ConstPool);
        // The key order is compared as a list, so the map must iterate its pools in the order the
        // init stored them.
        assertEquals(List.of("packages", "strings", "ints", "floats", "bytes", "types"), List.copyOf(constPool.keySet()));
        assertSame(BTypes.typeString, ((ArrayValue) constPool.get("strings")).getElementType());
        assertSame(___init.$type$ModuleID, ((ArrayValue) constPool.get("packages")).getElementType());
        // Every one of the six pools starts as an empty array.
        assertTrue(constPool.values().stream().allMatch(list -> ((ArrayValue) list).size() == 0));

        MapValue global = new $value$GlobalVariableDcl(___init.$type$GlobalVariableDcl);
        assertEquals("GLOBAL", global.get("kind"));
        assertEquals("GLOBAL_SCOPE", global.get("varScope"));
        assertEquals("()", global.get("typeValue"));
        assertTrue(fitsType(global, ___init.$type$GlobalVariableDcl));
        assertEquals("LOCAL", new $value$FunctionParam(___init.$type$FunctionParam).get("kind"));
        MapValue objectType = new $value$BObjectType(___init.$type$BObjectType);
        assertEquals("object", objectType.get("typeName"));
        assertTrue(fitsType(objectType, ___init.$type$BObjectType));
        assertTrue(fitsType(new $value$Package(___init.$type$Package), ___init.$type$Package));
    }

    /**
     * Output is captured into an auto-flushing buffer. The `finally` block restores the real
     * `System.out` even when the action throws, so later tests still print normally.
     */
    private static String printed(Executable action) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.execute();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    void positionEmitterPadsSingleDigitsAndSkipsTheNoPositionMark() throws Throwable {
        // The emitter object is created by name through the module's init class rather than by a
        // constructor.
        ObjectValue emitter = new ___init().createObjectValue("PositionEmitter", null, null, null, null);
        MapValue pos = new $value$DiagnosticPos(___init.$type$DiagnosticPos);
        pos.putAll(Map.of("sLine", 5L, "eLine", 12L, "sCol", 3L, "eCol", 10L));
        // Each number is padded to two digits and written as sLine-eLine:sCol-eCol, so 5, 12, 3
        // and 10 give "05-12:03-10".
        assertEquals("05-12:03-10", printed(() -> emitter.call(strand(), "emitPosition", new Object[]{pos, true})));
        // 2147483648 is one past `Integer.MAX_VALUE`; with that start line the emitter writes
        // nothing at all.
        pos.put("sLine", 2147483648L);
        assertEquals("", printed(() -> emitter.call(strand(), "emitPosition", new Object[]{pos, true})));
    }

    private static ErrorValue failure(Executable action) {
        // `assertThrows` hands back the thrown error, so the caller can go on to check its reason.
        ErrorValue error = assertThrows(ErrorValue.class, action);
        MapValue detail = (MapValue) error.getDetails();
        // Writing to the detail must itself raise an `ErrorValue`, which shows the detail map is
        // frozen.
        assertThrows(ErrorValue.class, () -> detail.put("message", "changed"));
        return error;
    }

    @Test
    void typeNarrowerReturnsItsArgumentOrFailsWithAFrozenDetail() {
        MapValue variable = new $value$VariableDcl(___init.$type$VariableDcl);
        MapValue field = new $value$BRecordField(___init.$type$BRecordField);
        MapValue arrayType = new $value$BArrayType(___init.$type$BArrayType);
        MapValue typeDef = new $value$TypeDef(___init.$type$TypeDef);
        // On a match each narrower returns the very object it was given, not a copy, which is why
        // `assertSame` is used.
        assertSame(variable, type_narrower.getVariableDcl(strand(), variable, true));
        assertSame(field, type_narrower.getRecordField(strand(), field, true));
        // A type may also be a plain string name: "json" is passed through, while "int32" below is
        // rejected.
        assertEquals("json", type_narrower.getType(strand(), "json", true));
        assertSame(arrayType, type_narrower.getType(strand(), arrayType, true));
        assertSame(typeDef, type_narrower.getTypeDef(strand(), typeDef, true));

        MapValue name = new $value$Name(___init.$type$Name);
        assertEquals("Invalid type", failure(() -> type_narrower.getVariableDcl(strand(), name, true)).getReason());
        assertEquals("Invalid record field",
                failure(() -> type_narrower.getRecordField(strand(), "x", true)).getReason());
        assertEquals("Invalid type", failure(() -> type_narrower.getType(strand(), "int32", true)).getReason());
        // The type-definition reason embeds the rejected value's map text; a name record with an
        // empty value prints as {value=}.
        assertEquals("Invalid type definition: {value=}",
                failure(() -> type_narrower.getTypeDef(strand(), name, true)).getReason());
    }
}
