/*
 * Ends the method on the attached method visitor; visitMaxs comes before this, giving the stack
 * and local sizes.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.MethodVisitor;

public class VisitEnd {
    public static void visitEnd(Strand strand, ObjectValue self) {
        AsmObjects.<MethodVisitor>of(self).visitEnd();
    }
}
