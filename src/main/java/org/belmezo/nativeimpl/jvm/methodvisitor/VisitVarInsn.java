/*
 * Emits a load or store of a local variable slot. The opcode and the slot index both narrow from
 * long to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitVarInsn {
    public static void visitVarInsn(Strand strand, ObjectValue self, long opcode, long var) {
        AsmObjects.<MethodVisitor>of(self).visitVarInsn((int) opcode, (int) var);
    }
}
