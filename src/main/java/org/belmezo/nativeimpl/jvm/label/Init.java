/*
 * Attaches a new ASM label to the object; the jump, label, line and switch natives read it back.
 */
package org.belmezo.nativeimpl.jvm.label;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.Label;

public class Init {
    public static void init(Strand strand, ObjectValue self) {
        AsmObjects.attach(self, new Label());
    }
}
