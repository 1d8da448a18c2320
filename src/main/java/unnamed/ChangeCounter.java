/*
 * Runs SELECT changes() on the connection and reads the single column of its one row. The two
 * static fields hold prebuilt MenuActionHandler contents.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Room's getTotalChangedRows: the rows the connection's last INSERT, UPDATE or DELETE touched; and
 * the two button labels of the end-trip question (ContentLambda3 kind 0): End & export, Keep recording.
 */
public final class ChangeCounter {
    public static final Function3 FIRST_CONTENT = new MenuActionHandler((byte) 1);
    public static final Function3 SECOND_CONTENT = new MenuActionHandler((byte) 3);

    private ChangeCounter() {
    }

    public static int changedRows(DbConnection db) {
        SqlStatement statement = db.prepare("SELECT changes()");
        // The finally block closes the statement even when stepping or reading throws.
        try {
            statement.moveToNext();
            // SQLite's integer comes back as a long and is narrowed to int.
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
