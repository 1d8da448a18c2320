/*
 * When invoked with a DbConnection, runs one UPDATE with two parameters. value binds to the first
 * placeholder and key to the second, and a single moveToNext step executes the statement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An update with two string values run on the connection; kind 1 sets a message's status by id. */
public final class StringPairDbAction implements Function1 {
    public final String value;
    public final String key;
    public final byte kind;

    public StringPairDbAction(String value, String key, byte kind) {
        this.value = value;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // Any other kind throws before the connection is touched.
        if (kind != 1) {
            throw new IllegalStateException("no action of kind " + kind);
        }
        SqlStatement statement = ((DbConnection) connection).prepare("UPDATE messages SET status = ? WHERE id = ?");
        try {
            statement.bindString(1, value);
            statement.bindString(2, key);
            statement.moveToNext();
        } finally {
            // Runs even when a bind or the step throws, so the prepared statement is always
            // closed.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
