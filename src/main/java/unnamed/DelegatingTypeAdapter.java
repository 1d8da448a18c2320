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
    public final Gson fieldType;
    public final boolean nullSafe;
    public final boolean skipNull;
    public final TypeAdapterFactory factory;
    public TypeAdapter delegate;
    public final TypeToken typeToken;

    public DelegatingTypeAdapter(Gson fieldType, boolean nullSafe, boolean skipNull, TypeAdapterFactory factory, TypeToken typeToken) {
        this.fieldType = fieldType;
        this.nullSafe = nullSafe;
        this.skipNull = skipNull;
        this.factory = factory;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // With nullSafe set, reading skips the value, whatever it is, and returns null without
        // creating the delegate.
        if (this.nullSafe) {
            in.skipValue();
            return null;
        }
        // The delegate is created on first use and cached. read and write share the same instance.
        TypeAdapter delegate2 = this.delegate;
        if (delegate2 == null) {
            Gson adapterAnnotation = this.fieldType;
            TypeToken typeToken = this.typeToken;
            delegate2 = this.factory.create(adapterAnnotation, typeToken);
            this.delegate = delegate2;
        }
        return delegate2.read(in);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // With skipNull set, every value is written as JSON null, whatever it holds.
        if (this.skipNull) {
            out.nullValue();
            return;
        }
        TypeAdapter delegate = this.delegate;
        if (delegate == null) {
            Gson adapterAnnotation = this.fieldType;
            TypeToken typeToken = this.typeToken;
            delegate = this.factory.create(adapterAnnotation, typeToken);
            this.delegate = delegate;
        }
        delegate.write(out, value);
    }
}
