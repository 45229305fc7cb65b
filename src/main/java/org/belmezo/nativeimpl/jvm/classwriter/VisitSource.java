/*
 * Records the source file name on the attached class writer; the debug-extension argument is
 * passed as null.
 */
package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.ClassWriter;

public class VisitSource {
    public static void visitSource(Strand strand, ObjectValue self, String source) {
        AsmObjects.<ClassWriter>of(self).visitSource(source, null);
    }
}
