package org.belmezo.nativeimpl.jvm.classwriter;

import ballerina.jvm.$value$FieldVisitor;
import ballerina.jvm.___init;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.ClassWriter;

public class VisitField {
    /**
     * An int constant arrives as a Long; a field of a type other than long takes it as an Integer.
     */
    public static ObjectValue visitField(Strand strand, ObjectValue self, long access, String name, String descriptor,
                                         Object signature, Object value) {
        if (value instanceof Long && !"J".equals(descriptor)) {
            value = ((Long) value).intValue();
        }
        ObjectValue fieldVisitor = new $value$FieldVisitor(___init.$type$FieldVisitor);
        AsmObjects.attach(fieldVisitor, AsmObjects.<ClassWriter>of(self).visitField((int) access, name, descriptor,
                AsmObjects.optionalString(signature), value));
        return fieldVisitor;
    }
}
