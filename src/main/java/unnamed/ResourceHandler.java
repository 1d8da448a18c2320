/*
 * A bounded cache, given 25 as its size argument, that maps SQL strings to statements compiled on
 * the connection's database.
 */
package unnamed;

public final class ResourceHandler extends BoundedCache {
    public final DatabaseConnection connection;

    public ResourceHandler(DatabaseConnection connection) {
        super(25);
        this.connection = connection;
    }

    @Override
    public final Object create(Object key) {
        // The key must be a String; any other type fails this cast with ClassCastException.
        String sql = (String) key;
        return connection.database.compileStatement(sql);
    }

    @Override
    public final void onEntryRemoved(Object key, Object oldValue, Object newValue) {
        try {
            AutoCloseable stmt = (SqlStatement) oldValue;
            stmt.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
