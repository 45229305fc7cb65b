/*
 * Places the label object's ASM label at the current point in the method, so that jumps to it from
 * before or after land here.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

public class VisitLabel {
    public static void visitLabel(Strand strand, ObjectValue self, ObjectValue label) {
        AsmObjects.<MethodVisitor>of(self).visitLabel(AsmObjects.<Label>of(label));
    }
}
