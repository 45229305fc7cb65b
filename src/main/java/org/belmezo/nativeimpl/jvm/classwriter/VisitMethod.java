/*
 * Adds a method to the attached class writer. It returns a new MethodVisitor object whose native
 * data holds ASM's method visitor, so the methodvisitor natives can then write the method's body.
 */
package org.belmezo.nativeimpl.jvm.classwriter;

import ballerina.jvm.$value$MethodVisitor;
import ballerina.jvm.___init;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.ClassWriter;

public class VisitMethod {
    public static ObjectValue visitMethod(Strand strand, ObjectValue self, long access, String name, String descriptor,
                                          Object signature, Object exceptions) {
        ObjectValue methodVisitor = new $value$MethodVisitor(___init.$type$MethodVisitor);
        // Access narrows to int. A signature that is not a string becomes null for ASM, and so
        // does an exceptions value that is not an array.
        AsmObjects.attach(methodVisitor, AsmObjects.<ClassWriter>of(self).visitMethod((int) access, name, descriptor,
                AsmObjects.optionalString(signature), AsmObjects.optionalStrings(exceptions)));
        return methodVisitor;
    }
}
