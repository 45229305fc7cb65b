/*
 * Ties a source line, narrowed from long to int, to the label object's ASM label. That label is
 * the one placed through visitLabel.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

public class VisitLineNumber {
    public static void visitLineNumber(Strand strand, ObjectValue self, long line, ObjectValue start) {
        AsmObjects.<MethodVisitor>of(self).visitLineNumber((int) line, AsmObjects.<Label>of(start));
    }
}
