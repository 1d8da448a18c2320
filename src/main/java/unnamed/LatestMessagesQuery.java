/*
 * Reads up to limit rows from the messages table, newest sent_at first, and maps each row into a
 * MessageEntity in an ArrayList. invoke receives the connection as its argument, prepares the
 * statement and binds the limit. It then resolves every column index by name before stepping
 * through rows. The statement is closed in a finally block, even when binding, a lookup or a read
 * throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class LatestMessagesQuery implements Function1 {
    /**
     * The constructor narrows the int to a short. For example, 70000 is stored as 70000 - 65536 =
     * 4464, and that smaller value is what gets bound.
     */
    public final short limit;

    public LatestMessagesQuery(int limit) {
        this.limit = (short) limit;
    }

    @Override
    public final Object invoke(Object transactor) {
        short limit = this.limit;
        SqlConnection db = (SqlConnection) transactor;
        db.getClass();
        String sql = "SELECT * FROM messages ORDER BY sent_at DESC LIMIT ?";
        SqlStatement statement = db.prepare(sql);
        ArrayList destination;
        try {
            statement.bindLong(limit, 1);
            // Each lookup throws if its column is absent, so a schema mismatch fails before any
            // row is read.
            int idIdx = ColumnLookup.columnIndexOrThrow(statement, "id");
            int fromPersonIdIdx = ColumnLookup.columnIndexOrThrow(statement, "from_person_id");
            int toPersonIdIdx = ColumnLookup.columnIndexOrThrow(statement, "to_person_id");
            int textIdx = ColumnLookup.columnIndexOrThrow(statement, "text");
            int sentAtIdx = ColumnLookup.columnIndexOrThrow(statement, "sent_at");
            int receivedAtIdx = ColumnLookup.columnIndexOrThrow(statement, "received_at");
            int directionIdx = ColumnLookup.columnIndexOrThrow(statement, "direction");
            int statusIdx = ColumnLookup.columnIndexOrThrow(statement, "status");
            int transportIdx = ColumnLookup.columnIndexOrThrow(statement, "transport");
            destination = new ArrayList();
            while (statement.moveToNext()) {
                String id = statement.getString(idIdx);
                String fromPersonId = statement.getString(fromPersonIdIdx);
                // to_person_id and received_at are checked with isNull before reading, so a NULL
                // column becomes a Java null.
                boolean isNull = statement.isNull(toPersonIdIdx);
                String toPersonId = isNull ? null : statement.getString(toPersonIdIdx);
                String body = statement.getString(textIdx);
                long sentAt = statement.getLong(sentAtIdx);
                boolean isNull2 = statement.isNull(receivedAtIdx);
                Long receivedAt = isNull2 ? null : Long.valueOf(statement.getLong(receivedAtIdx));
                String direction = statement.getString(directionIdx);
                String status = statement.getString(statusIdx);
                String transport = statement.getString(transportIdx);
                MessageEntity msg = new MessageEntity(id, fromPersonId, toPersonId, body, sentAt, receivedAt, direction, status, transport);
                destination.add(msg);
            }
        } finally {
            statement.close();
        }
        // A query with no rows returns an empty list, never null.
        return destination;
    }
}
