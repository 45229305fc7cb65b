/*
 * Emits an instruction that takes a type operand, such as new, checkcast or instanceof, with the
 * type given as an internal name.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitTypeInsn {
    public static void visitTypeInsn(Strand strand, ObjectValue self, long opcode, String type) {
        AsmObjects.<MethodVisitor>of(self).visitTypeInsn((int) opcode, type);
    }
}
