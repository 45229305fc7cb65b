package org.belmezo.langlib.table;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TableValue;

/**
 * lang.table getNext: the next row of the iteration.
 */
public class GetNext {

    public static MapValue getNext(Strand strand, TableValue table) {
        return table.getNext();
    }
}
