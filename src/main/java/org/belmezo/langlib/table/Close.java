package org.belmezo.langlib.table;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.TableValue;

/**
 * lang.table close: ends the iteration of a table.
 */
public class Close {

    public static void close(Strand strand, TableValue table) {
        table.close();
    }
}
