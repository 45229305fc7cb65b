/*
 * Emits a field get or put on the attached method visitor. The opcode narrows from long to int;
 * owner, name and descriptor pass unchanged.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitFieldInsn {
    public static void visitFieldInsn(Strand strand, ObjectValue self, long opcode, String owner, String name,
                                      String descriptor) {
        AsmObjects.<MethodVisitor>of(self).visitFieldInsn((int) opcode, owner, name, descriptor);
    }
}
