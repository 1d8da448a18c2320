/*
 * Defines a closeable byte source that reads into a Buffer2 and exposes its timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
  long read(long byteCount, Buffer2 sink);

  SourceTimeout timeout();
}
