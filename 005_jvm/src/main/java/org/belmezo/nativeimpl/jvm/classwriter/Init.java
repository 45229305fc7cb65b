package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.ClassWriter;

public class Init {
    /**
     * flags: ClassWriter.COMPUTE_MAXS (1), COMPUTE_FRAMES (2) or 0.
     */
    public static void init(Strand strand, ObjectValue self, long flags) {
        AsmObjects.attach(self, new ClassWriter((int) flags));
    }
}
