/*
 * Tests the table functions in `unstable`: adding rows, iterating, removing by predicate, and
 * queries with and without a join. JUnit builds a new instance for each test, so every test starts
 * from its own `people` table keyed on id with three rows. `column` walks a table with
 * `hasNext`/`getNext` and then closes it. Query results are tables of only the selected columns.
 */
package ballerina.lang_table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.TableValue;
import org.junit.jupiter.api.Test;

class LangTableTest {

    /**
     * The person rows have an int id, a string name and an int age; orders link to a person
     * through `personId`.
     */
    private static final BRecordType PERSON = new BRecordType("Person", true)
            .field("id", BTypes.typeInt).field("name", BTypes.typeString).field("age", BTypes.typeInt);
    private static final BRecordType ORDER = new BRecordType("Orders", true)
            .field("personId", BTypes.typeInt).field("item", BTypes.typeString);

    private final Strand strand = new Strand(new Scheduler(false));
    /**
     * "id" is the key column, and `add` rejects a second row with the same id.
     */
    private final TableValue people = new TableValue(new BTableType(PERSON, "id"));

    LangTableTest() {
        add(people, person(1, "Ann", 25));
        add(people, person(2, "Bob", 41));
        add(people, person(3, "Cid", 35));
    }

    private MapValue<String, Object> person(long id, String name, long age) {
        MapValue<String, Object> row = new MapValueImpl<>(PERSON);
        row.putAll(Map.of("id", id, "name", name, "age", age));
        return row;
    }

    private void add(TableValue table, MapValue<String, Object> row) {
        // A successful add returns null.
        assertNull(unstable.add(strand, table, true, row, true));
    }

    private List<Object> column(TableValue table, String field) {
        List<Object> values = new ArrayList<>();
        while (unstable.hasNext(strand, table, true)) {
            values.add(unstable.getNext(strand, table, true).get(field));
        }
        // Closing ends the walk, so the next call to `column` starts again from the first row; the
        // second assertion below relies on this.
        unstable.close(strand, table, true);
        return values;
    }

    @Test
    void iteratesRowsInOrderAndAgainAfterClose() {
        assertEquals(List.of("Ann", "Bob", "Cid"), column(people, "name"));
        assertEquals(List.of(1L, 2L, 3L), column(people, "id"));
        // A new table has no rows, so `hasNext` is false at once.
        assertFalse(unstable.hasNext(strand, new TableValue(new BTableType(PERSON)), true));
    }

    @Test
    void addAppendsARowAndRefusesADuplicateKeyOrAnotherRowType() {
        add(people, person(4, "Dee", 19));
        assertEquals(List.of("Ann", "Bob", "Cid", "Dee"), column(people, "name"));
        // Id 2 is already taken, so the add is rejected. An order row, a different record type, is
        // rejected too, leaving four rows.
        assertInstanceOf(ErrorValue.class, unstable.add(strand, people, true, person(2, "Eve", 50), true));
        MapValue<String, Object> order = new MapValueImpl<>(ORDER);
        order.putAll(Map.of("personId", 1L, "item", "pen"));
        assertInstanceOf(ErrorValue.class, unstable.add(strand, people, true, order, true));
        assertEquals(4, people.getRows().size());
    }

    @Test
    void removeDropsTheRowsThePredicateHolds() {
        FPValue<Object[], Object> older = new FPValue<>(args -> (Long) ((MapValue) args[1]).get("age") > 30, null);
        // The predicate gets the row as `args[1]`. Bob (41) and Cid (35) are over 30, so two rows
        // are removed and only Ann (25) is left.
        assertEquals(2L, unstable.remove(strand, people, true, older, true));
        assertEquals(List.of("Ann"), column(people, "name"));
    }

    @Test
    void queryFiltersOneTableWithParametersAndAFunctionValue() {
        FPValue<Object[], Object> notBob = new FPValue<>(args -> !"Bob".equals(((MapValue) args[1]).get("name")), null);
        // The parameter 20 fills the `?`, and all three ages (25, 41 and 35) are above it. The
        // `notBob` function then drops Bob, and ORDER BY age gives Ann (25), then Cid (35).
        TableValue result = unstable.queryTableWithoutJoinClause(strand,
                "SELECT name, age FROM Person WHERE age > ? ORDER BY age", true, people, true,
                new ArrayValue(new BArrayType(BTypes.typeInt), new Object[]{20L}), true, notBob, true);
        assertEquals(List.of("Ann", "Cid"), column(result, "name"));
        // The row equals a two-key map, so only the selected name and age columns are kept.
        assertEquals(Map.of("name", "Ann", "age", 25L), result.getRows().get(0));
    }

    @Test
    void queryOverAnEmptyTableGivesNoRows() {
        TableValue result = unstable.queryTableWithoutJoinClause(strand, "SELECT item FROM Orders WHERE personId = ?",
                true, new TableValue(new BTableType(ORDER)), true,
                new ArrayValue(new BArrayType(BTypes.typeInt), new Object[]{1L}), true, null, true);
        // An empty source table gives an empty row list, not an error.
        assertEquals(List.of(), result.getRows());
    }

    @Test
    void queryJoinsTwoTables() {
        TableValue orders = new TableValue(new BTableType(ORDER));
        // The orders are (3, ink), (1, pen) and (3, cup); none share a key, since this table has
        // no key column.
        for (Object[] pair : new Object[][]{{3L, "ink"}, {1L, "pen"}, {3L, "cup"}}) {
            MapValue<String, Object> order = new MapValueImpl<>(ORDER);
            order.putAll(Map.of("personId", pair[0], "item", pair[1]));
            add(orders, order);
        }
        TableValue result = unstable.queryTableWithJoinClause(strand, "SELECT p.name, o.item, o.personId "
                + "FROM Person p JOIN Orders o ON p.id = o.personId ORDER BY o.item", true, people, true,
                orders, true, null, true, null, true);
        // Each order joins the person whose id equals its `personId`. Sorting by item gives cup
        // (Cid), ink (Cid), then pen (Ann).
        assertEquals(List.of("Cid", "Cid", "Ann"), column(result, "name"));
        assertEquals(Map.of("name", "Cid", "item", "cup", "personId", 3L), result.getRows().get(0));
    }
}
