/*
 * Delegates to the factory that Gson's TypeAdapters.newFactory builds. That factory serves the
 * given adapter for both the primitive class and its boxed class, and it returns null for every
 * other type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/** Gson's factory for a primitive type and its box. */
public final class PrimitiveFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    public PrimitiveFactory(Class unboxed, Class boxed, IndexedAdapter adapter) {
        factory = TypeAdapters.newFactory(unboxed, boxed, adapter.adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return factory.create(gson, typeToken);
    }
}
