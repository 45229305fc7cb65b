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
        AsmObjects.attach(self, new ClassWriter((int) flags) {
            /**
             * A class still being generated cannot be loaded: its common superclass with another
             * type is taken as java/lang/Object.
             */
            @Override
            protected String getCommonSuperClass(String type1, String type2) {
                try {
                    return super.getCommonSuperClass(type1, type2);
                } catch (TypeNotPresentException e) {
                    return "java/lang/Object";
                }
            }
        });
    }
}
