package ballerina.lang_array;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The iterator of a list: next() gives a {value} record for each element in order, then nil.
 * Callers may pass the iterator itself as next()'s argument; it is not needed and ignored.
 */
public class $value$_anonType_1 extends AbstractObjectValue implements ObjectValue {
    private final ArrayValue list;
    private long index;

    public $value$_anonType_1(ArrayValue list) {
        super(___init.$type$$anonType$1);
        this.list = list;
    }

    public Object next(Strand strand) {
        if (index >= list.size()) {
            return null;
        }
        MapValue<String, Object> entry = new MapValueImpl<>(___init.$type$$anonType$0);
        entry.put("value", list.get(index++));
        return entry;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if ("next".equals(name)) {
            return next(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
