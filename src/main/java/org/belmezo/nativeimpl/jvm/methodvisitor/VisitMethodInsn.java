/*
 * Emits a method call instruction with the opcode narrowed to int. isInterface tells ASM whether
 * the owner is an interface, which the call's constant pool entry records.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitMethodInsn {
    public static void visitMethodInsn(Strand strand, ObjectValue self, long opcode, String owner, String name,
                                       String descriptor, boolean isInterface) {
        AsmObjects.<MethodVisitor>of(self).visitMethodInsn((int) opcode, owner, name, descriptor, isInterface);
    }
}
