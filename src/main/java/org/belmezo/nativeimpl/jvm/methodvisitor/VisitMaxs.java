/*
 * Sets the method's maximum operand stack depth and local variable count, each narrowed to int. A
 * writer built with COMPUTE_MAXS or COMPUTE_FRAMES works these out itself.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitMaxs {
    public static void visitMaxs(Strand strand, ObjectValue self, long maxStack, long maxLocals) {
        AsmObjects.<MethodVisitor>of(self).visitMaxs((int) maxStack, (int) maxLocals);
    }
}
