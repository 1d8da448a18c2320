package com.cyletor.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.DatabaseConnection
import unnamed.MessageDao
import unnamed.PersonDao
import unnamed.PositionHolder
import unnamed.PositionSource
import unnamed.PositionTable
import unnamed.SqlStatement
import unnamed.SupportDatabase
import unnamed.SupportDatabaseConnection
import unnamed.om0

/**
 * The app's stored data, plain SQLite: messages, people, positions, trips and waypoints. Every
 * DAO runs its statements through run on the one connection; the tables a write touched get a new
 * version in tableVersions, and the observed queries run again. The connection is the framework's SQLite.
 */
class TrackerDatabase private constructor(private val helper: Helper) {
    private val lock = Any()
    private val connection: DatabaseConnection by lazy { SupportDatabaseConnection(helper.connectionPool) }

    /** Per table, how many writes it has seen; an observed query reads again when one of its tables moves. */
    val tableVersions = MutableStateFlow<Map<String, Long>>(emptyMap())

    private val messages by lazy { MessageDao(this) }
    private val members by lazy { PersonDao(this) }
    private val positions by lazy { PositionTable(this) }
    private val trips by lazy { PositionHolder(this) }
    private val waypoints by lazy { PositionSource(this) }

    fun messageDao(): MessageDao = messages

    fun memberDao(): PersonDao = members

    fun positionDao(): PositionTable = positions

    fun tripDao(): PositionHolder = trips

    fun waypointDao(): PositionSource = waypoints

    /**
     * Runs block on the connection, one call at a time. With inTransaction the block's writes
     * commit together, or none when it throws; afterwards the tables it wrote are announced.
     */
    fun run(readOnly: Boolean, inTransaction: Boolean, block: Function1<Any?, Any?>): Any? {
        val recording = Recording(connection)
        val result = synchronized(lock) {
            if (inTransaction) execute(if (readOnly) "BEGIN DEFERRED TRANSACTION" else "BEGIN IMMEDIATE TRANSACTION")
            val value = try {
                block.invoke(recording)
            } catch (e: Throwable) {
                if (inTransaction) execute("ROLLBACK TRANSACTION")
                throw e
            }
            if (inTransaction) execute("COMMIT TRANSACTION")
            value
        }
        if (recording.written.isNotEmpty()) {
            tableVersions.update { versions -> versions + recording.written.associateWith { (versions[it] ?: 0L) + 1 } }
        }
        return result
    }

    /** Whether this thread is inside a call of run (which holds the lock while it runs). */
    fun inTransaction(): Boolean = Thread.holdsLock(lock)

    private fun execute(sql: String) {
        val statement = connection.prepare(sql)
        try {
            statement.moveToNext()
        } finally {
            statement.close()
        }
    }

    /** The connection as a block sees it, noting the table each INSERT, UPDATE or DELETE names. */
    private class Recording(private val target: DatabaseConnection) : DatabaseConnection {
        val written = LinkedHashSet<String>()

        override fun prepare(sql: String): SqlStatement {
            WRITTEN_TABLE.find(sql)?.let { written.add(it.groupValues[1].lowercase()) }
            return target.prepare(sql)
        }

        override fun close() {
            target.close()
        }
    }

    /** Opens the database file and creates its tables on first use. */
    class Helper(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, VERSION), SupportDatabase {
        override fun onCreate(db: SQLiteDatabase) {
            for (sql in SCHEMA) db.execSQL(sql)
        }

        // Older files are not kept: their tables are dropped and made again.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
            onCreate(db)
        }

        override fun getConnectionPool(): om0 = om0 { writableDatabase }
    }

    companion object {
        const val NAME = "tracker.db"
        const val VERSION = 1

        private val TABLES = listOf("messages", "people", "positions", "trips", "waypoints")

        // The columns the inserts and queries name, nullable where they read with isNull.
        private val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `from_person_id` TEXT NOT NULL, `to_person_id` TEXT, " +
                "`text` TEXT NOT NULL, `sent_at` INTEGER NOT NULL, `received_at` INTEGER, `direction` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, `transport` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `index_messages_sent_at` ON `messages` (`sent_at`)",
            "CREATE TABLE IF NOT EXISTS `people` (`id` TEXT NOT NULL, `display_name` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `positions` (`id` TEXT NOT NULL, `person_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, " +
                "`trip_id` TEXT, `source` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, " +
                "`accuracy` REAL, `vertical_accuracy` REAL, `heading` REAL, `speed` REAL, `generated_at` INTEGER NOT NULL, " +
                "`received_at` INTEGER NOT NULL, `battery` INTEGER, `hop_count` INTEGER, `rejected_reason` TEXT, " +
                "`metadata_json` TEXT, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `index_positions_person_id_generated_at` ON `positions` (`person_id`, `generated_at`)",
            "CREATE TABLE IF NOT EXISTS `trips` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `started_at` INTEGER NOT NULL, " +
                "`ended_at` INTEGER, `map_region_id` TEXT, `group_id` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `waypoints` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, " +
                "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, `created_at` INTEGER NOT NULL, " +
                "`trip_id` TEXT, `shared` INTEGER NOT NULL, `folder` TEXT, PRIMARY KEY(`id`))",
        )

        // The table an INSERT, UPDATE or DELETE writes.
        private val WRITTEN_TABLE = Regex(
            "^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|REPLACE\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"\\[]?(\\w+)",
            RegexOption.IGNORE_CASE,
        )

        /** The app's database, in the app's databases folder. */
        @JvmStatic
        fun open(context: Context): TrackerDatabase {
            val app = context.applicationContext ?: context
            return TrackerDatabase(Helper(app, NAME))
        }
    }
}
