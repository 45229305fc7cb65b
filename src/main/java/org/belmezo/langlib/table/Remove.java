package org.belmezo.langlib.table;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.TableValue;

/**
 * lang.table remove: removes the rows for which the function value returns true, and returns how
 * many it removed.
 */
public class Remove {

    @SuppressWarnings("unchecked")
    public static Object remove(Strand strand, TableValue table, FPValue predicate) {
        int before = table.getRows().size();
        table.getRows().removeIf(row -> Boolean.TRUE.equals(predicate.apply(new Object[]{strand, row, true})));
        return (long) (before - table.getRows().size());
    }
}
