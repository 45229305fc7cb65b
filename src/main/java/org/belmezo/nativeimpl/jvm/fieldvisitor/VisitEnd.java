/*
 * Marks the end of a field on the ASM field visitor that visitField stored in this object's native
 * data.
 */
package org.belmezo.nativeimpl.jvm.fieldvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.FieldVisitor;

public class VisitEnd {
    public static void visitEnd(Strand strand, ObjectValue self) {
        AsmObjects.<FieldVisitor>of(self).visitEnd();
    }
}
