package unnamed;

import com.google.gson.TypeAdapterFactory;

/** A Gson TypeAdapterFactory a builder registers. */
public interface AdapterFactory extends TypeAdapterFactory {
}
