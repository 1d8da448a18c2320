package unnamed

import com.cyletor.database.TrackerDatabase

/** A chat line as the tracker alerts read it: when it was sent and heard (epoch ms), and its text. */
data class MessageRow(
    val seen: Long,
    val lastSeen: Long?,
    val name: String,
)

/** The reads the tracker alerts make on the messages table. */
class AlertQueries(private val db: TrackerDatabase) {
    /** The newest [limit] chat lines, oldest first (the tracker lines among them name and place the trackers). */
    @Suppress("UNCHECKED_CAST")
    suspend fun latestMessages(limit: Int): List<MessageRow> =
        DatabaseCalls.perform(db, true, false, { connection: Any? -> read(connection as DbConnection, limit) }) as List<MessageRow>

    private fun read(connection: DbConnection, limit: Int): List<MessageRow> {
        val statement = connection.prepare("SELECT sent_at, received_at, text FROM messages ORDER BY sent_at DESC LIMIT ?")
        try {
            statement.bindLong(limit.toLong(), 1)
            val rows = ArrayList<MessageRow>()
            while (statement.moveToNext()) {
                rows.add(
                    MessageRow(
                        statement.getLong(0),
                        if (statement.isNull(1)) null else statement.getLong(1),
                        statement.getString(2),
                    )
                )
            }
            rows.reverse()
            return rows
        } finally {
            statement.close()
        }
    }
}

fun TrackerDatabase.queries(): AlertQueries = AlertQueries(this)
