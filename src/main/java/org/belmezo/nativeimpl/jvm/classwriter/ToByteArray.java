/*
 * Turns the class writer held in the object's native data into class-file bytes, and returns them
 * in a new array value.
 */
package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmObjects;
import org.objectweb.asm.ClassWriter;

public class ToByteArray {
    public static Object toByteArray(Strand strand, ObjectValue self) {
        return new ArrayValue(AsmObjects.<ClassWriter>of(self).toByteArray());
    }
}
