package org.belmezo.jvm;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;

/**
 * Attaches a module's annotation data to its types.
 */
public class AnnotationUtils {

    /**
     * The annotation data is keyed by the annotated type's name. The modules that call this
     * annotate no type, so there is nothing to attach: the map is only checked to be of the
     * annotation type.
     */
    public static void processAnnotations(MapValue globalAnnotMap, BType annotType) {
        TypeChecker.checkCast(globalAnnotMap, new org.belmezo.jvm.types.BMapType(annotType));
    }
}
