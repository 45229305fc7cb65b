/*
 * Starts a class on the attached class writer, with version and access narrowed from long to int.
 * A signature that is not a string becomes null, and so do interfaces that are not an array.
 */
package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.ClassWriter;

public class Visit {
    public static void visit(Strand strand, ObjectValue self, long version, long access, String name, Object signature,
                             String superName, Object interfaces) {
        AsmObjects.<ClassWriter>of(self).visit((int) version, (int) access, name, AsmObjects.optionalString(signature),
                superName, AsmObjects.optionalStrings(interfaces));
    }
}
