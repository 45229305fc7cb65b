/*
 * Emits a constant load of the value exactly as it arrives. Unlike the constant given to
 * visitField, a Long is not narrowed here.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitLdcInsn {
    public static void visitLdcInsn(Strand strand, ObjectValue self, Object value) {
        AsmObjects.<MethodVisitor>of(self).visitLdcInsn(value);
    }
}
