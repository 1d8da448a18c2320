/*
 * Version-tagged Buffer2 sink with a Timeout accessor; flush and close override without checked
 * exceptions.
 */
package unnamed;

import okio.Timeout;
import java.io.Closeable;
import java.io.Flushable;

public interface Channel2 extends Closeable, Flushable {
    void write(long writeLocalVersion, Buffer2 source);

    @Override
    void flush();

    Timeout getTimeout();

    @Override
    void close();
}
