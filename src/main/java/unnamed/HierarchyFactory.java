/*
 * Wraps Gson's multiple-types factory so that one adapter serves values whose declared type is
 * exactly Calendar or GregorianCalendar. create only delegates to that factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** Gson's factory for Calendar and GregorianCalendar (kind 1). */
public final class HierarchyFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    public HierarchyFactory(IndexedAdapter adapter, byte kind) {
        // The adapter comes from the IndexedAdapter's adapter field, and the kind argument is not
        // read. For any other raw type Gson's factory returns null, so Gson moves on to its next
        // factory.
        factory = TypeAdapters.newFactoryForMultipleTypes(Calendar.class, GregorianCalendar.class, adapter.adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return factory.create(gson, typeToken);
    }
}
