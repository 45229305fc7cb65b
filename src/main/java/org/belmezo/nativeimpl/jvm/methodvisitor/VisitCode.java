/*
 * Starts the method body on the attached method visitor; the instruction natives are called after
 * this.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitCode {
    public static void visitCode(Strand strand, ObjectValue self) {
        AsmObjects.<MethodVisitor>of(self).visitCode();
    }
}
