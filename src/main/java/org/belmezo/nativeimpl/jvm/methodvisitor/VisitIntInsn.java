/*
 * Emits an instruction with one int operand, such as a push of a small constant or a new primitive
 * array. Opcode and operand both narrow to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitIntInsn {
    public static void visitIntInsn(Strand strand, ObjectValue self, long opcode, long operand) {
        AsmObjects.<MethodVisitor>of(self).visitIntInsn((int) opcode, (int) operand);
    }
}
