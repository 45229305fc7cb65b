package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class VisitInvokeDynamicInsn {
    private static final Handle METAFACTORY = new Handle(Opcodes.H_INVOKESTATIC, "java/lang/invoke/LambdaMetafactory",
            "metafactory", "(Ljava/lang/invoke/MethodHandles$Lookup;Ljava/lang/String;Ljava/lang/invoke/MethodType;"
            + "Ljava/lang/invoke/MethodType;Ljava/lang/invoke/MethodHandle;Ljava/lang/invoke/MethodType;)"
            + "Ljava/lang/invoke/CallSite;", false);
    private static final String MAP_VALUE = "Lorg/belmezo/jvm/values/MapValue;";

    /**
     * Makes the function value of the static method lambdaName of className, the way function
     * values are made throughout: a java.util.function.Function over the argument array
     * (strand first), or a Consumer when the function returns nothing. The call site takes the
     * closure maps that the function captures, mapsCount of them, from the stack; the method takes
     * them before the argument array.
     */
    public static void visitInvokeDynamicInsn(Strand strand, ObjectValue self, String className, String lambdaName,
                                              boolean isVoid, long mapsCount) {
        String captured = MAP_VALUE.repeat((int) mapsCount);
        String returned = isVoid ? "V" : "Ljava/lang/Object;";
        String functionType = isVoid ? "java/util/function/Consumer" : "java/util/function/Function";
        AsmObjects.<MethodVisitor>of(self).visitInvokeDynamicInsn(isVoid ? "accept" : "apply",
                "(" + captured + ")L" + functionType + ";", METAFACTORY,
                Type.getMethodType("(Ljava/lang/Object;)" + returned),
                new Handle(Opcodes.H_INVOKESTATIC, className, lambdaName,
                        "(" + captured + "[Ljava/lang/Object;)" + returned, false),
                Type.getMethodType("([Ljava/lang/Object;)" + returned));
    }
}
