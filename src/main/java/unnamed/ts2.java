/*
 * A closeable byte source; h takes the byte count before the sink.
 */
package unnamed;

import java.io.Closeable;

/** okio's Source under its R8 name: e() is timeout(), h(n, sink) is read(sink, n). */
public interface ts2 extends Closeable {
    n43 e();

    long h(long byteCount, hn sink);
}
