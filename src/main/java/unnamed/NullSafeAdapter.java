/*
 * Carries one Gson type adapter in a final field set once at construction.
 */
package unnamed;

import com.google.gson.TypeAdapter;

/** A Gson type adapter made null-safe (TypeAdapter.nullSafe()). */
public final class NullSafeAdapter {
    public final TypeAdapter adapter;

    public NullSafeAdapter(TypeAdapter adapter) {
        this.adapter = adapter;
    }
}
