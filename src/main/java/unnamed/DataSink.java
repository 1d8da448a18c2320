package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/** okio's Sink, as the byte sink copy extends it. */
public interface DataSink extends Closeable, Flushable {
}
