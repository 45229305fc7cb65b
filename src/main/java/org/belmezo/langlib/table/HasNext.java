package org.belmezo.langlib.table;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.TableValue;

/**
 * lang.table hasNext: whether the iteration has a row left.
 */
public class HasNext {

    public static boolean hasNext(Strand strand, TableValue table) {
        return table.hasNext();
    }
}
