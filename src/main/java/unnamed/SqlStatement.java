/*
 * Prepared-statement API: bind parameters by index, step through rows, read typed columns, then
 * reset or clear bindings for reuse.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    boolean moveToNext();

    void bindNull(int i);

    void bindDouble(int i, double d);

    void bindLong(long j, int i);

    void clearBindings();

    int getColumnCount();

    String getColumnName(int i);

    double getDouble(int i);

    long getLong(int i);

    /**
     * Reads column 0 as a long; any non-zero value is true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }

    boolean isNull(int i);

    String getString(int i);

    void reset();

    void bindString(int i, String str);

    // Closing releases the statement and throws no checked exception.
    @Override
    void close();
}
