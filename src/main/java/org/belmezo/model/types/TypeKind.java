package org.belmezo.model.types;

/**
 * Kinds of the parameters and results of a registered native function.
 */
public enum TypeKind {
    INT, FLOAT, BOOLEAN, STRING, ARRAY, RECORD, OBJECT, ERROR, JSON, XML, TABLE, TYPEDESC
}
