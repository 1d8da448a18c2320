package unnamed;

/** The raw connection a transaction scope hands its block: the app's database connection. */
public interface AstralDatabase extends Database {
}
