package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the Database given at construction, so it can be handed to anything that takes a
 * DatabaseSource.
 */
public final class DatabaseHolder implements DatabaseSource {
    public final Database db;
    // Set once the database is closed; AppUtils.checkDatabaseOpen fails from then on.
    public final State state = new State();

    public DatabaseHolder(Database database) {
        this.db = database;
    }

    public static final class State {
        public final AtomicBoolean closed = new AtomicBoolean();
    }
}
