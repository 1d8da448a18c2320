/*
 * Joins the connection interfaces into one type and narrows close so that it throws no checked
 * exception.
 */
package unnamed;

/**
 * The connection a driver opens and a DAO's lambdas run on; it is every connection name the
 * lambdas cast to, and closing it releases the database.
 */
public interface DatabaseConnection extends Database, SqlConnection, AutoCloseable {
    @Override
    void close();
}
