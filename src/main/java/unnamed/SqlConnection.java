package unnamed;

/** The connection as the message queries name it; one DbConnection. */
public interface SqlConnection extends DbConnection {
}
