/*
 * Runs one SQL statement on a DbConnection. It prepares sql, binds parameters by position, steps
 * once, and returns the connection's changed-row count, closing the statement on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Runs a statement built by its caller, chosen by kind; kind 28 binds the value first (NULL when
 * null) and then each id, in list order, and returns how many rows changed.
 */
public final class StatementBinder implements Function1 {
    public final String sql;
    public final String value;
    public final List ids;
    public final byte kind;

    public StatementBinder(String sql, String value, List ids, byte kind) {
        this.sql = sql;
        this.value = value;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // Any other kind throws before anything is prepared, so there is nothing to close.
        if (kind != 28) {
            throw new IllegalStateException("no statement of kind " + kind);
        }
        DbConnection db = (DbConnection) connection;
        SqlStatement statement = db.prepare(sql);
        try {
            if (value == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value);
            }
            // Placeholders are 1-based and the value took 1, so ids start at 2. With ids [a, b],
            // the binds are ?1 = value, ?2 = a, ?3 = b; every id must be a String or the cast
            // throws.
            int index = 2;
            for (Object id : ids) {
                statement.bindString(index, (String) id);
                index++;
            }
            statement.moveToNext();
            return Integer.valueOf(ChangeCounter.changedRows(db));
        } finally {
            // Runs even when a bind or the step throws, so the prepared statement is always
            // released.
            statement.close();
        }
    }
}
