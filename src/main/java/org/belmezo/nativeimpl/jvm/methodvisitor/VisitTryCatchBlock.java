/*
 * Registers an exception handler for the code between the start and end labels, which jumps to the
 * handler label. A nil type is cast to a null String, which ASM takes as catching any throwable.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

public class VisitTryCatchBlock {
    public static void visitTryCatchBlock(Strand strand, ObjectValue self, ObjectValue start, ObjectValue end,
                                          ObjectValue handler, Object type) {
        AsmObjects.<MethodVisitor>of(self).visitTryCatchBlock(AsmObjects.<Label>of(start), AsmObjects.<Label>of(end),
                AsmObjects.<Label>of(handler), (String) type);
    }
}
