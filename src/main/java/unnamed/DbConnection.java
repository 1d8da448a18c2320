/*
 * Compiles SQL into statements on one open connection.
 */
package unnamed;

/**
 * An open connection to the app's SQLite database (androidx.sqlite's SQLiteConnection): prepare
 * compiles one SQL statement, bound and stepped by the caller, who closes it.
 */
public interface DbConnection {
    SqlStatement prepare(String sql);

    // The same statement under the framework's name.
    default SqlStatement compileStatement(String sql) {
        // Delegates to prepare, so overriding prepare changes both names.
        return prepare(sql);
    }
}
