/*
 * Marks the end of the class on the ASM class writer kept in the object's native data.
 */
package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.ClassWriter;

public class VisitEnd {
    public static void visitEnd(Strand strand, ObjectValue self) {
        AsmObjects.<ClassWriter>of(self).visitEnd();
    }
}
