package unnamed;

/**
 * Holds the Database given at construction, so it can be handed to anything that takes a
 * DatabaseSource.
 */
public final class DatabaseHolder implements DatabaseSource {
    public final Database db;

    public DatabaseHolder(Database database) {
        this.db = database;
    }
}
