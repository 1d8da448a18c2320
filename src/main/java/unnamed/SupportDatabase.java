/*
 * Closeable database handle that exposes its name, a write-ahead-logging switch and a pool.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    om0 getConnectionPool();
}
