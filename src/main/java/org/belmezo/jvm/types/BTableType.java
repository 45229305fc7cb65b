package org.belmezo.jvm.types;

import java.util.List;

/**
 * A table whose rows all belong to its constraint, a record type; the key fields, if any, name
 * its primary key.
 */
public class BTableType extends BType {
    public final BType constraint;
    public final List<String> keyFields;

    public BTableType(BType constraint, String... keyFields) {
        super(null, TABLE);
        this.constraint = constraint;
        this.keyFields = List.of(keyFields);
    }

    @Override
    public String toString() {
        return "table<" + constraint + ">";
    }
}
