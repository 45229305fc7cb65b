/*
 * Emits a lookup switch that jumps to the label paired with the matching key, or to the default
 * label when no key matches. It first turns the key and label lists into the arrays ASM takes.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

public class VisitLookupSwitchInsn {
    /**
     * keys is a list of ints, labels a list of Label objects, one for each key.
     */
    public static void visitLookupSwitchInsn(Strand strand, ObjectValue self, ObjectValue defaultLabel, ArrayValue keys,
                                             ArrayValue labels) {
        // Each key is read as a Number and truncated to int; for example, a Long 5 becomes 5.
        int[] keyValues = keys.getValues().stream().mapToInt(key -> ((Number) key).intValue()).toArray();
        // The i-th label pairs with the i-th key, and each element must be an object that carries
        // an ASM label.
        Label[] targets = labels.getValues().stream().map(label -> AsmObjects.<Label>of((ObjectValue) label))
                .toArray(Label[]::new);
        AsmObjects.<MethodVisitor>of(self).visitLookupSwitchInsn(AsmObjects.<Label>of(defaultLabel), keyValues,
                targets);
    }
}
