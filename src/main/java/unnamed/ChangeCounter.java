package unnamed;

/** Room's getTotalChangedRows: the rows the connection's last INSERT, UPDATE or DELETE touched. */
public final class ChangeCounter {
    private ChangeCounter() {
    }

    public static int changedRows(DbConnection db) {
        SqlStatement statement = db.prepare("SELECT changes()");
        try {
            statement.moveToNext();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
