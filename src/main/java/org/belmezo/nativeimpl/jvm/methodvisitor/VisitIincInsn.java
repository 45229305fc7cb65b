/*
 * Emits an increment of a local variable slot by a constant. The slot index and the increment both
 * narrow from long to int, keeping the low 32 bits.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitIincInsn {
    public static void visitIincInsn(Strand strand, ObjectValue self, long var, long increment) {
        AsmObjects.<MethodVisitor>of(self).visitIincInsn((int) var, (int) increment);
    }
}
