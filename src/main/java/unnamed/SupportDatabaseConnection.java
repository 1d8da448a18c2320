/*
 * Runs SQL on an Android SQLiteDatabase behind the SqlStatement step API. prepare only classifies
 * the text. Each Statement collects typed bindings in a list and touches the database only on the
 * first step or column read. It then keeps its cursor (for queries) or its done flag (for writes)
 * until reset. Column reads use 0-based indexes, while binds are 1-based.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

/**
 * androidx.sqlite's SupportSQLiteConnection over a framework SQLiteDatabase: each prepared
 * statement is a query (SELECT, PRAGMA, WITH) read through a cursor, or a write run once on its
 * first step (BEGIN, COMMIT and ROLLBACK included, which the framework maps to its transactions).
 */
public final class SupportDatabaseConnection implements DatabaseConnection {
    public final SQLiteDatabase database;

    public SupportDatabaseConnection(om0 db) {
        this(db.getDatabase());
    }

    public SupportDatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public SqlStatement prepare(String sql) {
        String head = sql.trim().toUpperCase(Locale.ROOT);
        boolean query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH") || head.startsWith("EXPLAIN");
        return new Statement(sql, query);
    }

    @Override
    public void close() {
        database.close();
    }

    /** One statement; bind indexes are 1-based, and the values wait until the first step. */
    final class Statement implements SqlStatement {
        final String sql;
        final boolean query;
        final ArrayList<Object> args = new ArrayList<>();
        Cursor cursor;
        boolean done;

        Statement(String sql, boolean query) {
            this.sql = sql;
            this.query = query;
        }

        private void bind(int index, Object value) {
            // Pads with nulls so the value lands at slot index - 1 whatever the bind order:
            // binding index 3 first gives [null, null, v]. An index below 1 throws
            // IndexOutOfBoundsException.
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        @Override
        public void bindNull(int i) {
            bind(i, null);
        }

        @Override
        public void bindDouble(int i, double d) {
            bind(i, d);
        }

        /**
         * The value comes first and the index second here, unlike the other binds. The value is
         * boxed as Long, the type both execution paths check for.
         */
        @Override
        public void bindLong(long j, int i) {
            bind(i, j);
        }

        @Override
        public void bindString(int i, String str) {
            bind(i, str);
        }

        @Override
        public void clearBindings() {
            // Drops every value, and placeholders left unbound run as NULL in SQLite. A cursor
            // that is already open keeps its old values until reset.
            args.clear();
        }

        // Runs the query with the bound values, typed as bound, the first time its rows are needed.
        private Cursor cursor() {
            if (cursor == null) {
                // The cursor factory binds each value on the query program with its own type;
                // passing the values as selectionArgs would bind them all as text. Anything that
                // is not null, Long or Double must be a String, or the cast fails.
                cursor = database.rawQueryWithFactory((db, driver, editTable, program) -> {
                    for (int i = 0; i < args.size(); i++) {
                        Object value = args.get(i);
                        if (value == null) {
                            program.bindNull(i + 1);
                        } else if (value instanceof Long) {
                            program.bindLong(i + 1, (Long) value);
                        } else if (value instanceof Double) {
                            program.bindDouble(i + 1, (Double) value);
                        } else {
                            program.bindString(i + 1, (String) value);
                        }
                    }
                    return new SQLiteCursor(driver, editTable, program);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override
        public boolean moveToNext() {
            // Advances the cached cursor, which is created on the first call with the values bound
            // so far.
            if (query) {
                return cursor().moveToNext();
            }
            // A write runs once; later steps find no rows.
            if (!done) {
                // Set before executing, so a write that throws is not retried on the next step;
                // only reset clears the flag.
                done = true;
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    for (int i = 0; i < args.size(); i++) {
                        Object value = args.get(i);
                        if (value == null) {
                            statement.bindNull(i + 1);
                        } else if (value instanceof Long) {
                            statement.bindLong(i + 1, (Long) value);
                        } else if (value instanceof Double) {
                            statement.bindDouble(i + 1, (Double) value);
                        } else {
                            statement.bindString(i + 1, (String) value);
                        }
                    }
                    statement.execute();
                } finally {
                    statement.close();
                }
            }
            // Writes never produce rows, so a caller looping on moveToNext stops after one step.
            return false;
        }

        @Override
        public int getColumnCount() {
            // Writes report zero columns without running anything.
            return query ? cursor().getColumnCount() : 0;
        }

        @Override
        public String getColumnName(int i) {
            return cursor().getColumnName(i);
        }

        @Override
        public double getDouble(int i) {
            return cursor().getDouble(i);
        }

        @Override
        public long getLong(int i) {
            return cursor().getLong(i);
        }

        @Override
        public boolean isNull(int i) {
            return cursor().isNull(i);
        }

        @Override
        public String getString(int i) {
            return cursor().getString(i);
        }

        @Override
        public void reset() {
            // Dropping the cursor makes the next step rerun the query with the current bindings;
            // the bindings themselves survive reset.
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            done = false;
        }

        @Override
        public void close() {
            // Closing is the same as reset: the bound values stay, and the statement can be
            // stepped again.
            reset();
        }
    }
}
