/*
 * Drives the generated ASM wrapper objects (class writer, method and field visitors, labels)
 * through their call-by-name interface to emit bytecode. The produced classes are then defined in
 * a fresh class loader and run by reflection. Numeric arguments are passed as longs and each
 * argument is followed by a flag, with null arguments paired with false. `classWriter` starts a
 * class, `method` opens a public static method, `close` returns and ends it, and `load` ends each
 * class writer and defines its bytes.
 */
package ballerina.jvm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.objectweb.asm.Opcodes.*;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.function.Function;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class JvmTest {

    /**
     * Every wrapper call in a test instance runs on this one strand.
     */
    private final Strand strand = new Strand(new Scheduler(false));

    @Test
    void classWriterWritesAPublicClassWithAField() throws Exception {
        ObjectValue classWriter = classWriter("gen/Plain");
        // The field is public static final, of descriptor "I", with the constant 7; reflection
        // reads it back as the int 7.
        ObjectValue field = (ObjectValue) classWriter.call(strand, "visitField", (long) (ACC_PUBLIC | ACC_STATIC | ACC_FINAL),
                true, "SEVEN", true, "I", true, null, false, 7L, true);
        field.call(strand, "visitEnd");
        // `load` also calls the class writer's `visitEnd`, so the class is finished before it is
        // defined.
        Class<?> plain = load(classWriter);
        assertTrue(Modifier.isPublic(plain.getModifiers()));
        assertEquals(7, plain.getField("SEVEN").getInt(null));
    }

    @Test
    void methodVisitorEmitsJumpsSwitchesAndFunctionValuesThatRun() throws Exception {
        ObjectValue classWriter = classWriter("gen/Answer");
        ObjectValue answer = method(classWriter, "answer", "()I");
        ObjectValue end = label();
        // Trace: push 40, store it in local 0, jump to `end`, add 2 to local 0 to make 42, then
        // load and return it.
        answer.call(strand, "visitIntInsn", (long) BIPUSH, true, 40L, true);
        answer.call(strand, "visitVarInsn", (long) ISTORE, true, 0L, true);
        answer.call(strand, "visitJumpInsn", (long) GOTO, true, end, true);
        answer.call(strand, "visitLabel", end, true);
        answer.call(strand, "visitIincInsn", 0L, true, 2L, true);
        answer.call(strand, "visitVarInsn", (long) ILOAD, true, 0L, true);
        close(answer, IRETURN);

        ObjectValue pick = method(classWriter, "pick", "(I)I");
        ObjectValue one = label(), ten = label(), other = label();
        pick.call(strand, "visitVarInsn", (long) ILOAD, true, 0L, true);
        // A lookup switch on the argument: key 1 goes to `one`, key 10 to `ten`, and every other
        // key to `other`. The keys are given as an int array in ascending order, with the labels
        // in matching order.
        pick.call(strand, "visitLookupSwitchInsn", other, true, new ArrayValue(new BArrayType(BTypes.typeInt), 1L, 10L), true,
                new ArrayValue(new BArrayType(___init.$type$Label), one, ten), true);
        pick.call(strand, "visitLabel", one, true);
        pick.call(strand, "visitIntInsn", (long) BIPUSH, true, 100L, true);
        pick.call(strand, "visitInsn", (long) IRETURN, true);
        pick.call(strand, "visitLabel", ten, true);
        // 1000 does not fit in a signed byte, so SIPUSH is used instead of BIPUSH.
        pick.call(strand, "visitIntInsn", (long) SIPUSH, true, 1000L, true);
        pick.call(strand, "visitInsn", (long) IRETURN, true);
        pick.call(strand, "visitLabel", other, true);
        // ICONST_M1 pushes -1, the result for any key that is not in the switch.
        pick.call(strand, "visitInsn", (long) ICONST_M1, true);
        close(pick, IRETURN);

        // A function value over one captured closure map: its body reads the key given as args[1].
        ObjectValue lambda = method(classWriter, "$lambda$lookup", "(Lorg/belmezo/jvm/values/MapValue;[Ljava/lang/Object;)Ljava/lang/Object;");
        lambda.call(strand, "visitVarInsn", (long) ALOAD, true, 0L, true);
        lambda.call(strand, "visitVarInsn", (long) ALOAD, true, 1L, true);
        lambda.call(strand, "visitInsn", (long) ICONST_1, true);
        lambda.call(strand, "visitInsn", (long) AALOAD, true);
        // `Map.get` is an interface method, so INVOKEINTERFACE is used with the interface flag set
        // to true.
        lambda.call(strand, "visitMethodInsn", (long) INVOKEINTERFACE, true, "java/util/Map", true, "get", true,
                "(Ljava/lang/Object;)Ljava/lang/Object;", true, true, true);
        close(lambda, ARETURN);
        ObjectValue make = method(classWriter, "make", "(Lorg/belmezo/jvm/values/MapValue;)Ljava/util/function/Function;");
        make.call(strand, "visitVarInsn", (long) ALOAD, true, 0L, true);
        // The map loaded just before this call is captured by the function value that the
        // invokedynamic produces over `$lambda$lookup`.
        make.call(strand, "visitInvokeDynamicInsn", "gen/Answer", true, "$lambda$lookup", true, false, true, 1L, true);
        close(make, ARETURN);

        Class<?> generated = load(classWriter);
        assertEquals(42, generated.getMethod("answer").invoke(null));
        Method pickMethod = generated.getMethod("pick", int.class);
        assertEquals(100, pickMethod.invoke(null, 1));
        assertEquals(1000, pickMethod.invoke(null, 10));
        // 5 is not a switch key, so the default branch returns -1.
        assertEquals(-1, pickMethod.invoke(null, 5));
        MapValue<String, Object> closure = new MapValueImpl<>(new BRecordType("Closure", false));
        closure.put("k", "v");
        Function<Object[], Object> function = (Function<Object[], Object>) generated.getMethod("make", MapValue.class)
                .invoke(null, closure);
        // `args[0]` is the strand and `args[1]` the key "k", so the function returns
        // `closure.get("k")`, which is "v".
        assertEquals("v", function.apply(new Object[] {strand, "k"}));
    }

    @Test
    void framesJoinTwoGeneratedClassesInOneLocal() throws Exception {
        ObjectValue genA = classWriter("zq/GenA"), genB = classWriter("zq/GenB");
        for (ObjectValue gen : List.of(genA, genB)) {
            // Constructors are instance methods, so they are opened here directly rather than
            // through the static-only `method` helper.
            ObjectValue init = (ObjectValue) gen.call(strand, "visitMethod", (long) ACC_PUBLIC, true, "<init>", true,
                    "()V", true, null, false, null, false);
            init.call(strand, "visitCode");
            init.call(strand, "visitVarInsn", (long) ALOAD, true, 0L, true);
            init.call(strand, "visitMethodInsn", (long) INVOKESPECIAL, true, "java/lang/Object", true, "<init>", true,
                    "()V", true, false, true);
            close(init, RETURN);
        }
        // x = cond ? new GenA() : new GenB(); return x;
        ObjectValue classWriter = classWriter("zq/Join");
        // At `join`, local 1 may hold a GenA or a GenB. Computing the frame there needs a common
        // supertype of two classes that exist only as bytes in this test.
        ObjectValue pick = method(classWriter, "pick", "(Z)Ljava/lang/Object;");
        ObjectValue orElse = label(), join = label();
        pick.call(strand, "visitVarInsn", (long) ILOAD, true, 0L, true);
        pick.call(strand, "visitJumpInsn", (long) IFEQ, true, orElse, true);
        storeNew(pick, "zq/GenA");
        pick.call(strand, "visitJumpInsn", (long) GOTO, true, join, true);
        pick.call(strand, "visitLabel", orElse, true);
        storeNew(pick, "zq/GenB");
        pick.call(strand, "visitLabel", join, true);
        pick.call(strand, "visitVarInsn", (long) ALOAD, true, 1L, true);
        close(pick, ARETURN);
        // GenA, GenB and Join are defined in order in one loader, so the classes Join refers to
        // resolve; the returned class is Join.
        Method method = load(genA, genB, classWriter).getMethod("pick", boolean.class);
        assertEquals("zq.GenA", method.invoke(null, true).getClass().getName());
        assertEquals("zq.GenB", method.invoke(null, false).getClass().getName());
    }

    @Test
    void recordsHoldTheirDefaults() {
        assertEquals("ArrayType", new $value$ArrayType(___init.$type$ArrayType).get("tag"));
        assertEquals(false, new $value$Field(___init.$type$Field).get("isStatic"));
        $value$Method method = new $value$Method(___init.$type$Method);
        assertEquals(false, method.get("isInterface"));
        assertEquals(false, method.get("isStatic"));
        assertEquals(false, new $value$MethodValidationRequest(___init.$type$MethodValidationRequest).get("restParamExist"));
        // These two records store no defaults, so their maps start empty.
        assertTrue(new $value$MethodType(___init.$type$MethodType).isEmpty());
        assertTrue(new $value$FieldValidationRequest(___init.$type$FieldValidationRequest).isEmpty());
    }

    @Test
    void anUnknownMethodNameIsRejected() {
        BLangRuntimeException error = assertThrows(BLangRuntimeException.class,
                () -> classWriter("gen/Unknown").call(strand, "visitNothing"));
        assertEquals("No such field or method: visitNothing", error.getMessage());
    }

    /**
     * A ClassWriter that computes frames, after visit and visitSource; signature and interfaces
     * are left out.
     */
    private ObjectValue classWriter(String name) {
        ObjectValue classWriter = new $value$ClassWriter(___init.$type$ClassWriter);
        // 2 is ASM's COMPUTE_FRAMES flag, so stack map frames and max sizes are computed; that is
        // why `close` can pass 0 to `visitMaxs`.
        classWriter.call(strand, "__init", 2L, true);
        // Class file version 17, public with ACC_SUPER, extending `Object`; the signature and the
        // interfaces are null.
        classWriter.call(strand, "visit", (long) V17, true, (long) (ACC_PUBLIC | ACC_SUPER), true, name, true, null, false,
                "java/lang/Object", true, null, false);
        classWriter.call(strand, "visitSource", name + ".bal", true);
        return classWriter;
    }

    private ObjectValue method(ObjectValue classWriter, String name, String descriptor) {
        ObjectValue method = (ObjectValue) classWriter.call(strand, "visitMethod", (long) (ACC_PUBLIC | ACC_STATIC), true,
                name, true, descriptor, true, null, false, null, false);
        method.call(strand, "visitCode");
        return method;
    }

    private void close(ObjectValue method, int returnOpcode) {
        method.call(strand, "visitInsn", (long) returnOpcode, true);
        // The zeros are placeholders, since the class writer computes both values itself.
        method.call(strand, "visitMaxs", 0L, true, 0L, true);
        method.call(strand, "visitEnd");
    }

    /** local 1 = new type() */
    private void storeNew(ObjectValue method, String type) {
        method.call(strand, "visitTypeInsn", (long) NEW, true, type, true);
        method.call(strand, "visitInsn", (long) DUP, true);
        method.call(strand, "visitMethodInsn", (long) INVOKESPECIAL, true, type, true, "<init>", true, "()V", true,
                false, true);
        method.call(strand, "visitVarInsn", (long) ASTORE, true, 1L, true);
    }

    private ObjectValue label() {
        ObjectValue label = new $value$Label(___init.$type$Label);
        // Labels must be initialised before they are used in a jump or a switch.
        label.call(strand, "__init");
        return label;
    }

    /** Defines the classes in one new loader; returns the last. */
    private Class<?> load(ObjectValue... classWriters) {
        // The new loader's parent is the test's loader, so generated code can reach runtime types
        // such as `MapValue`.
        return new ClassLoader(JvmTest.class.getClassLoader()) {
            Class<?> define() {
                Class<?> defined = null;
                for (ObjectValue classWriter : classWriters) {
                    classWriter.call(strand, "visitEnd");
                    byte[] bytes = ((ArrayValue) classWriter.call(strand, "toByteArray")).getBytes();
                    // Passing a null name lets `defineClass` take the class name from the bytes.
                    defined = defineClass(null, bytes, 0, bytes.length);
                }
                return defined;
            }
        }.define();
    }
}
