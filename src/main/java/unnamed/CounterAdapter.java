/*
 * Picks one of Gson's built-in atomic adapters once, at construction.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

/** Gson's atomic boolean (0) or atomic integer (1) adapter. */
public final class CounterAdapter {
    public final TypeAdapter adapter;

    public CounterAdapter(byte kind) {
        // Any kind other than 0 gets the integer adapter, so kind 5 gives ATOMIC_INTEGER too.
        adapter = kind == 0 ? TypeAdapters.ATOMIC_BOOLEAN : TypeAdapters.ATOMIC_INTEGER;
    }

    public NullSafeAdapter nullSafe() {
        // Wraps a new null-safe adapter; this one is left unchanged.
        return new NullSafeAdapter(adapter.nullSafe());
    }
}
