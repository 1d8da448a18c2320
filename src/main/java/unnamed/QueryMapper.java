/*
 * Runs one read query on the connection passed in as the function's argument and maps each row to
 * a MessageEntity, returning them in a new list. Only kind 27 is defined, and any other kind
 * throws before the connection is touched. Column positions are looked up once by name before the
 * first row, then every row is read by position with typed getters. The prepared statement is
 * closed whether the mapping finishes or throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * A query run on the connection, chosen by kind; kind 27 reads every message, oldest first by
 * sent_at, for the chat.
 */
public final class QueryMapper implements Function1 {
    public final byte kind;

    public QueryMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transactor) {
        if (kind != 27) {
            throw new IllegalStateException("no query of kind " + kind);
        }
        // The argument must be a SqlConnection; any other object fails the cast with
        // ClassCastException.
        SqlConnection db = (SqlConnection) transactor;
        SqlStatement statement = db.prepare("SELECT * FROM messages ORDER BY sent_at ASC");
        try {
            // Each lookup throws when its column is missing, so a schema mismatch fails here,
            // before any row has been read, rather than partway through the list.
            int idIdx = ColumnLookup.columnIndexOrThrow(statement, "id");
            int fromPersonIdIdx = ColumnLookup.columnIndexOrThrow(statement, "from_person_id");
            int toPersonIdIdx = ColumnLookup.columnIndexOrThrow(statement, "to_person_id");
            int textIdx = ColumnLookup.columnIndexOrThrow(statement, "text");
            int sentAtIdx = ColumnLookup.columnIndexOrThrow(statement, "sent_at");
            int receivedAtIdx = ColumnLookup.columnIndexOrThrow(statement, "received_at");
            int directionIdx = ColumnLookup.columnIndexOrThrow(statement, "direction");
            int statusIdx = ColumnLookup.columnIndexOrThrow(statement, "status");
            int transportIdx = ColumnLookup.columnIndexOrThrow(statement, "transport");
            // A table with no rows gives an empty list, never null.
            ArrayList messages = new ArrayList();
            while (statement.moveToNext()) {
                // to_person_id is NULL for a message to the whole group, received_at before receipt.
                messages.add(new MessageEntity(
                        statement.getString(idIdx),
                        statement.getString(fromPersonIdIdx),
                        statement.isNull(toPersonIdIdx) ? null : statement.getString(toPersonIdIdx),
                        statement.getString(textIdx),
                        statement.getLong(sentAtIdx),
                        statement.isNull(receivedAtIdx) ? null : Long.valueOf(statement.getLong(receivedAtIdx)),
                        statement.getString(directionIdx),
                        statement.getString(statusIdx),
                        statement.getString(transportIdx)));
            }
            return messages;
        } finally {
            // Being in finally, this releases the statement even when a column lookup or a row
            // read throws.
            statement.close();
        }
    }
}
