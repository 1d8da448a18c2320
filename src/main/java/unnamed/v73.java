package unnamed;

import kotlinx.serialization.json.internal.InternalJsonWriter;

/** kotlinx.serialization's InternalJsonWriter under its R8 name. */
public interface v73 extends InternalJsonWriter {
}
