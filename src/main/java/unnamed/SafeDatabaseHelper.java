/*
 * Database helper that creates its OpenHelper lazily through a LazyState filled by a
 * TaggedSupplier. getConnectionPool forces creation. setWriteAheadLoggingEnabled and close act on
 * the helper only if it already exists, so they never create it. writeAheadLogging always records
 * the last value requested.
 */
package unnamed;

import android.content.Context;

public final class SafeDatabaseHelper implements SupportDatabase {
    public final Context context;
    public final String databaseName;
    public final LazyState delegate;
    public final HelperCallback helperCallback;
    public boolean writeAheadLogging;

    public SafeDatabaseHelper(Context context, String name, HelperCallback helperCallback) {
        this.context = context;
        this.databaseName = name;
        this.helperCallback = helperCallback;
        TaggedSupplier initializer = new TaggedSupplier(this, (byte) 18);
        this.delegate = new LazyState(initializer);
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final DatabaseConnection getConnectionPool() {
        return ((OpenHelper) this.delegate.getValue()).getDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Comparing against UNINITIALIZED avoids building the helper just to set a flag.
        if (this.delegate.value != LazySentinel.UNINITIALIZED) {
            ((OpenHelper) this.delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLogging = enabled;
    }

    @Override
    public final void close() {
        // Closing before first use does nothing.
        if (this.delegate.value != LazySentinel.UNINITIALIZED) {
            ((OpenHelper) this.delegate.getValue()).close();
        }
    }
}
