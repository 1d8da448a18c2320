package unnamed;

/** The connection as the insert and query lambdas name it; one DbConnection. */
public interface Database extends DbConnection {
}
