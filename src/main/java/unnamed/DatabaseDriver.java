/*
 * A one-method factory; each open returns an AutoCloseable connection for the caller to close.
 */
package unnamed;

/** androidx.sqlite's SQLiteDriver: opens a connection to the database file of that name. */
public interface DatabaseDriver {
    DatabaseConnection open(String fileName);
}
