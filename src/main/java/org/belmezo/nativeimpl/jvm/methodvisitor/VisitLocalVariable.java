/*
 * Declares a debug entry for a local variable: its name, its descriptor and its slot index, in
 * scope from the start label to the end label. No generic signature is passed, and the index
 * narrows to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

public class VisitLocalVariable {
    public static void visitLocalVariable(Strand strand, ObjectValue self, String name, String descriptor,
                                          ObjectValue start, ObjectValue end, long index) {
        AsmObjects.<MethodVisitor>of(self).visitLocalVariable(name, descriptor, null, AsmObjects.<Label>of(start),
                AsmObjects.<Label>of(end), (int) index);
    }
}
