/*
 * Hands every type Gson asks about to Gson's built-in enum factory. That factory returns an
 * adapter for enum types and null for any other type, so Gson goes on to its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/** Gson's enum factory (kind 6). */
public final class ExtraFactory implements TypeAdapterFactory {
    public ExtraFactory(byte kind) {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return TypeAdapters.ENUM_FACTORY.create(gson, typeToken);
    }
}
