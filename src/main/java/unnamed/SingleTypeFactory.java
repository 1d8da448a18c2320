/*
 * Wraps one of Gson's TypeAdapters factories and delegates create to it, so Gson uses the adapter
 * only for matching types and moves on to other factories when create returns null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/** Gson's factory for one type (kind 0 and 2) or for a type and its subtypes (kind 1). */
public final class SingleTypeFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    public SingleTypeFactory(Class type, TypeAdapter adapter, byte kind) {
        // With a Class, kind 0 matches the exact type and every other kind matches the type and
        // its subtypes.
        factory = kind == 0 ? TypeAdapters.newFactory(type, adapter) : TypeAdapters.newTypeHierarchyFactory(type, adapter);
    }

    /** A factory for exactly the given type token (kind 2). */
    public SingleTypeFactory(TypeKey key, TypeAdapter adapter, byte kind) {
        // kind is not read here; a token always matches exactly.
        factory = TypeAdapters.newFactory(key.token, adapter);
    }

    public SingleTypeFactory(Class type, IndexedAdapter adapter, byte kind) {
        this(type, adapter.adapter, kind);
    }

    public SingleTypeFactory(Class type, NullSafeAdapter adapter, byte kind) {
        this(type, adapter.adapter, kind);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return factory.create(gson, typeToken);
    }
}
