/*
 * Picks one of Gson's built-in TypeAdapters from a numeric kind when constructed and keeps it in a
 * final field. Callers can use the adapter directly or ask for a wrapper that tolerates nulls.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

/** One of Gson's built-in type adapters, by its number in the TypeAdapters copy. */
public final class IndexedAdapter {
    public final TypeAdapter adapter;

    public IndexedAdapter(byte kind) {
        // Each kind maps to exactly one adapter: 8 gives TypeAdapters.STRING and 28 gives INTEGER.
        // Only 3, 4 and 7 through 28 are accepted; every other byte, 5 and 6 included, reaches the
        // default.
        switch (kind) {
            case 3: adapter = TypeAdapters.ATOMIC_INTEGER_ARRAY; break;
            case 4: adapter = TypeAdapters.LONG; break;
            case 7: adapter = TypeAdapters.CHARACTER; break;
            case 8: adapter = TypeAdapters.STRING; break;
            case 9: adapter = TypeAdapters.FLOAT; break;
            case 10: adapter = TypeAdapters.DOUBLE; break;
            case 11: adapter = TypeAdapters.LAZILY_PARSED_NUMBER; break;
            case 12: adapter = TypeAdapters.STRING_BUILDER; break;
            case 13: adapter = TypeAdapters.CLASS; break;
            case 14: adapter = TypeAdapters.STRING_BUFFER; break;
            case 15: adapter = TypeAdapters.URL; break;
            case 16: adapter = TypeAdapters.URI; break;
            case 17: adapter = TypeAdapters.INET_ADDRESS; break;
            case 18: adapter = TypeAdapters.UUID; break;
            case 19: adapter = TypeAdapters.CURRENCY; break;
            case 20: adapter = TypeAdapters.CALENDAR; break;
            case 21: adapter = TypeAdapters.LOCALE; break;
            case 22: adapter = TypeAdapters.JSON_ELEMENT; break;
            case 23: adapter = TypeAdapters.BIT_SET; break;
            case 24: adapter = TypeAdapters.BOOLEAN; break;
            case 25: adapter = TypeAdapters.BOOLEAN_AS_STRING; break;
            case 26: adapter = TypeAdapters.BYTE; break;
            case 27: adapter = TypeAdapters.SHORT; break;
            case 28: adapter = TypeAdapters.INTEGER; break;
            // Throwing here means no object is created, so a built IndexedAdapter always holds a
            // non-null adapter. Kind 5 gives the message "No Gson adapter 5".
            default: throw new IllegalArgumentException("No Gson adapter " + kind);
        }
    }

    /**
     * Gson's nullSafe wraps the adapter so a null value is written as JSON null and a JSON null
     * reads back as null. NullSafeAdapter receives that wrapper, not the raw adapter.
     */
    public NullSafeAdapter nullSafe() {
        return new NullSafeAdapter(adapter.nullSafe());
    }
}
