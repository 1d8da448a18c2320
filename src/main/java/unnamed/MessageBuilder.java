/*
 * Collects decoded protobuf field values per field number, appending repeated occurrences, and
 * answers lookups on them. build returns this same instance rather than a copy, so later add calls
 * still show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields of one protobuf message as WireReader reads them: for each field number the values
 * in the order they came (varints and fixed values as Long, length-delimited ones as byte[]).
 */
public final class MessageBuilder {
    /**
     * Insertion order keeps fields in the order their first value arrived.
     */
    private final LinkedHashMap<Integer, List<Object>> fields = new LinkedHashMap<>();

    public void add(int field, Object value) {
        List<Object> values = fields.get(field);
        if (values == null) {
            values = new ArrayList<>();
            fields.put(field, values);
        }
        values.add(value);
    }

    public MessageBuilder build() {
        return this;
    }

    /** The last value of the field, as protobuf reads a repeated scalar; null when absent. */
    public Object get(Object field) {
        List<Object> values = fields.get(field);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** Every value of a repeated field, in order. */
    public List<Object> getAll(int field) {
        List<Object> values = fields.get(field);
        // The returned list is the stored one, not a copy; an absent field gives an empty
        // immutable list.
        return values == null ? Collections.emptyList() : values;
    }

    public boolean has(int field) {
        return fields.containsKey(field);
    }

    /** The numeric fields, each with its last value. */
    public Map<Integer, Long> numbers() {
        LinkedHashMap<Integer, Long> result = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<Object>> entry : fields.entrySet()) {
            // Only fields whose last value is a Long appear. With field 1 = [5] and field 2 =
            // [bytes] the result is {1=5}, and a field read as 7 and then as bytes is left out.
            Object last = get(entry.getKey());
            if (last instanceof Long) {
                result.put(entry.getKey(), (Long) last);
            }
        }
        return result;
    }
}
