/*
 * Emits an instruction that has no operand on the attached method visitor, with the opcode
 * narrowed from long to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitInsn {
    public static void visitInsn(Strand strand, ObjectValue self, long opcode) {
        AsmObjects.<MethodVisitor>of(self).visitInsn((int) opcode);
    }
}
