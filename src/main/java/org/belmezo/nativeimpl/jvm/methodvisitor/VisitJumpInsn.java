/*
 * Emits a jump with the given opcode to the ASM label held by the label object. That label must
 * first be attached by the label init native.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

public class VisitJumpInsn {
    public static void visitJumpInsn(Strand strand, ObjectValue self, long opcode, ObjectValue label) {
        AsmObjects.<MethodVisitor>of(self).visitJumpInsn((int) opcode, AsmObjects.<Label>of(label));
    }
}
