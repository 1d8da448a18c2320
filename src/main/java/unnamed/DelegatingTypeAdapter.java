/*
 * Lazily obtains a Gson TypeAdapter for typeToken from factory and forwards read and write to it,
 * unless skipDeserialize or skipSerialize short-circuits that direction. The delegate is created
 * on the first non-skipped read or write and cached in the delegate field. Both directions then
 * share that one adapter, so with calls that do not overlap the factory is asked once per
 * instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class DelegatingTypeAdapter extends TypeAdapter {
    public final Gson gson;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final TypeAdapterFactory factory;
    /**
     * Null until the first non-skipped read or write creates it.
     */
    public TypeAdapter delegate;
    public final TypeToken typeToken;

    public DelegatingTypeAdapter(Gson gson, boolean skipDeserialize, boolean skipSerialize, TypeAdapterFactory factory, TypeToken typeToken) {
        this.gson = gson;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.factory = factory;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // With skipDeserialize set, reading skips the value, whatever it is, and returns null
        // without creating the delegate.
        if (this.skipDeserialize) {
            in.skipValue();
            return null;
        }
        TypeAdapter delegate2 = this.delegate;
        if (delegate2 == null) {
            // The factory receives the stored Gson instance and type token; the result is cached
            // so later reads and writes reuse it.
            delegate2 = this.factory.create(this.gson, this.typeToken);
            this.delegate = delegate2;
        }
        return delegate2.read(in);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // With skipSerialize set, every value is written as JSON null, whatever it holds.
        if (this.skipSerialize) {
            out.nullValue();
            return;
        }
        TypeAdapter delegate = this.delegate;
        if (delegate == null) {
            // Same lazy creation as in read, so whichever direction runs first fills the cache for
            // the other.
            delegate = this.factory.create(this.gson, this.typeToken);
            this.delegate = delegate;
        }
        delegate.write(out, value);
    }
}
