/*
 * Holds the reflection and adapter data for one bound property and writes that property to a JSON
 * stream. writeField reads the value through the getter when one is set, and otherwise straight
 * from the field. It then writes the member name and hands the value to an adapter. When
 * adapterPresent is false, the stored adapter is first wrapped in a RuntimeTypeAdapter built from
 * the Gson instance and the declared type. All state is final and set once in the constructor.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundField {
    public final Method getter;
    public final boolean deserialized;
    public final boolean adapterPresent;
    public final boolean serialized;
    public final String name;
    public final String fieldName;
    public final Field field;
    public final TypeAdapter adapter;
    public final Gson typeAdapterFactory;
    public final TypeToken typeToken;
    public final boolean nullSafe;
    public final boolean complex;

    public BoundField(String name, Field field, boolean serialize, boolean deserialize, Method getter, boolean adapterPresent, TypeAdapter typeAdapter, Gson typeAdapterFactory, TypeToken typeToken, boolean nullSafe, boolean complex) {
        this.getter = getter;
        this.adapterPresent = adapterPresent;
        this.adapter = typeAdapter;
        this.typeAdapterFactory = typeAdapterFactory;
        this.typeToken = typeToken;
        this.nullSafe = nullSafe;
        this.complex = complex;
        this.name = name;
        this.field = field;
        // fieldName is read from the reflected Field, so field must be non-null here; name, the
        // JSON key, may differ from it.
        this.fieldName = field.getName();
        this.serialized = serialize;
        this.deserialized = deserialize;
    }

    /**
     * Does nothing when serialized is false. An IllegalAccessException from the field read
     * propagates unchanged, while an exception thrown inside the getter is unwrapped and rethrown
     * as SerializationException naming the getter.
     */
    public final void writeField(JsonWriter out, Object object) throws IOException, IllegalAccessException {
        Object accessor;
        if (this.serialized) {
            Method method = this.getter;
            if (method != null) {
                try {
                    // A null argument array invokes the getter with no arguments.
                    accessor = method.invoke(object, null);
                } catch (InvocationTargetException e) {
                    throw new SerializationException(MiscUtils.concatThree("Accessor ", ReflectionNames.describe(method, false), " threw exception"), e.getCause());
                }
            } else {
                accessor = this.field.get(object);
            }
            // A value that is the owner itself is not written
            if (accessor == object) {
                // Returning before out.name leaves no member name written without a value, so the
                // stream stays well formed.
                return;
            }
            out.name(this.name);
            TypeAdapter typeAdapter = this.adapter;
            if (!this.adapterPresent) {
                // The wrapper lets the value's runtime type pick the adapter; it is built anew on
                // each call, not cached.
                typeAdapter = new RuntimeTypeAdapter(this.typeAdapterFactory, typeAdapter, this.typeToken.getType());
            }
            typeAdapter.write(out, accessor);
        }
    }
}
