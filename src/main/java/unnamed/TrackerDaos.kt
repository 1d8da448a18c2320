/*
 * Reads and writes the tracker database's people, positions, trips, messages and waypoints tables.
 * Every one-shot call goes through DatabaseCalls.perform with a statement lambda. Reads pass the
 * flags (true, false) and writes pass (false, true). Observed queries go through
 * DatabaseCalls.createFlow with the table names they watch. The trips and waypoints readers are
 * written out here: each prepares one SELECT, looks up its column indexes by name, maps every row,
 * and closes the statement in a finally block. The MessageDao extensions wrap its Java methods in
 * two forms: a suspending one, and one that takes a caller's continuation.
 */
package unnamed

import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The DAOs of TrackerDatabase. Each call hands one of the code's statement lambdas (insert
// adapters, PositionQuery, TripDbAction, MultiTaskFunction...) to DatabaseCalls; writes run in a
// transaction.

/** The people table: members' display names. */
class PersonDao(@JvmField val db: TrackerDatabase) {
    @JvmField val insertAdapter = EntityInsertHelper(1)

    suspend fun upsert(person: PersonEntity) {
        // This DAO goes to the lambda along with the entity, so the statement can reach this
        // instance's fields.
        DatabaseCalls.perform(db, false, true, StateLambda2(this, person, 5))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<PersonEntity> = DatabaseCalls.perform(db, true, false, MultiTaskFunction(18)) as List<PersonEntity>

    suspend fun delete(id: String) {
        DatabaseCalls.perform(db, false, true, TripDbAction(id, 9))
    }
}

/** The positions table: fixes of this device ("self") and of the other members. */
class PositionTable(@JvmField val db: TrackerDatabase) {
    @JvmField val insertAdapter = EntityInsertHelper(2)

    suspend fun insert(position: PositionEntity) {
        DatabaseCalls.perform(db, false, true, StateLambda2(this, position, 7))
    }

    /** Every fix of one member goes. */
    suspend fun deleteFor(personId: String) {
        // Only the member id goes to the lambda, which binds it into its statement.
        DatabaseCalls.perform(db, false, true, TripDbAction(personId, 10))
    }

    /** The newest accepted fix of each other member. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<PositionEntity> = DatabaseCalls.perform(db, true, false, MultiTaskFunction(22)) as List<PositionEntity>

    /** This device's accepted fixes on one trip, oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTrip(tripId: String): List<PositionEntity> = DatabaseCalls.perform(db, true, false, TripDbAction(tripId, 11)) as List<PositionEntity>

    /** This device's newest accepted fix, or null. */
    suspend fun latest(): PositionEntity? = DatabaseCalls.perform(db, true, false, MultiTaskFunction(21)) as PositionEntity?

    /** The other members' accepted fixes since then, by member and oldest first; again after each write. */
    @Suppress("UNCHECKED_CAST")
    fun observeSince(since: Long): Flow<List<PositionEntity>> =
        DatabaseCalls.createFlow(db, arrayOf("positions"), PositionQuery(since, 3)) as Flow<List<PositionEntity>>
}

/** The trips table: recorded trips. */
class PositionHolder(@JvmField val db: TrackerDatabase) {
    @JvmField val buffer = EntityInsertHelper(3)

    /** Stores the trip, replacing a stored one with its id. */
    suspend fun insertRoute(trip: PositionRecord) {
        // The DAO instance goes along with the trip, as in the other inserts.
        DatabaseCalls.perform(db, false, true, AnimationFinish(this, trip, 1))
    }

    /** Every trip, newest first; again after each write. */
    @Suppress("UNCHECKED_CAST")
    fun observeAll(): Flow<List<PositionRecord>> =
        DatabaseCalls.createFlow(db, arrayOf("trips"), { connection: Any? -> readTrips(connection as DbConnection) }) as Flow<List<PositionRecord>>

    /**
     * Runs on the connection that createFlow hands to the lambda. Trips come back with the latest
     * start first.
     */
    private fun readTrips(connection: DbConnection): List<PositionRecord> {
        val statement = connection.prepare("SELECT * FROM trips ORDER BY started_at DESC")
        try {
            // Column indexes are resolved by name before any row is read, so a missing column
            // throws before any partial list exists.
            val id = ColumnLookup.columnIndexOrThrow(statement, "id")
            val name = ColumnLookup.columnIndexOrThrow(statement, "name")
            val startedAt = ColumnLookup.columnIndexOrThrow(statement, "started_at")
            val endedAt = ColumnLookup.columnIndexOrThrow(statement, "ended_at")
            val mapRegionId = ColumnLookup.columnIndexOrThrow(statement, "map_region_id")
            val groupId = ColumnLookup.columnIndexOrThrow(statement, "group_id")
            val trips = ArrayList<PositionRecord>()
            // An empty table ends the loop at once and yields an empty list.
            while (statement.moveToNext()) {
                // isNull is asked first, so a NULL ended_at, map_region_id or group_id reaches
                // PositionRecord as null rather than as a read number or string.
                trips.add(
                    PositionRecord(
                        statement.getString(id),
                        statement.getString(name),
                        statement.getLong(startedAt),
                        if (statement.isNull(endedAt)) null else statement.getLong(endedAt),
                        if (statement.isNull(mapRegionId)) null else statement.getString(mapRegionId),
                        if (statement.isNull(groupId)) null else statement.getString(groupId),
                    )
                )
            }
            // Returning from inside try still runs the finally block below.
            return trips
        } finally {
            // Closing in finally releases the statement when a column lookup or a row read throws,
            // as well as on success.
            statement.close()
        }
    }
}

// The messages table through MessageDao, as the suspending callers use it (kotlinc reads
// MessageDao's Java methods that end in a Continuation as suspend functions).

suspend fun MessageDao.insert(message: MessageEntity) {
    // insertItem is a Java method ending in a Continuation, so Kotlin calls it as a suspend
    // function.
    insertItem(message)
}

/**
 * fetchRecord returns Any?, which is cast to a nullable message.
 */
suspend fun MessageDao.find(id: String): MessageEntity? = fetchRecord(id) as MessageEntity?

suspend fun MessageDao.updateStatus(id: String, status: String) {
    updateRecord(id, status)
}

// The same calls for the compiled state machines that pass their own continuation: the result,
// or the suspend marker.

@JvmName("insertFrom")
fun MessageDao.insert(message: MessageEntity, continuation: Continuation<Any?>): Any? =
    (suspend { insertItem(message) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * For state machines that already hold a continuation. startCoroutineUninterceptedOrReturn runs
 * the block on the calling thread up to its first suspension. It returns the value directly, or
 * COROUTINE_SUSPENDED, in which case the continuation receives the result later.
 */
fun MessageDao.findById(id: String, continuation: Continuation<Any?>): Any? =
    (suspend { fetchRecord(id) }).startCoroutineUninterceptedOrReturn(continuation)

/** Every message, oldest first; again after each write. */
@Suppress("UNCHECKED_CAST")
fun MessageDao.observeAll(): Flow<List<MessageEntity>> = MessageDao.createMessagesFlow(this) as Flow<List<MessageEntity>>

/** The newest messages, at most limit of them, newest first. */
@Suppress("UNCHECKED_CAST")
suspend fun MessageDao.latest(limit: Int): List<MessageEntity> =
    DatabaseCalls.perform(database, true, false, LatestMessagesQuery(limit)) as List<MessageEntity>

/**
 * Removes every message with the write flags; the empty list is the statement's argument list.
 */
suspend fun MessageDao.deleteAll() {
    DatabaseCalls.perform(database, false, true, AnimationFinish("DELETE FROM messages", emptyList<String>(), 4))
}

// The waypoints table through PositionSource.

/** Every waypoint, oldest first; again after each write. */
@Suppress("UNCHECKED_CAST")
fun PositionSource.observeAll(): Flow<List<PositionRequest>> =
    DatabaseCalls.createFlow(source, arrayOf("waypoints"), { connection: Any? -> readWaypoints(connection as DbConnection) }) as Flow<List<PositionRequest>>

/**
 * Reads the same way as readTrips, with waypoints ordered by creation time, oldest first.
 */
private fun readWaypoints(connection: DbConnection): List<PositionRequest> {
    val statement = connection.prepare("SELECT * FROM waypoints ORDER BY created_at ASC")
    try {
        val id = ColumnLookup.columnIndexOrThrow(statement, "id")
        val name = ColumnLookup.columnIndexOrThrow(statement, "name")
        val kind = ColumnLookup.columnIndexOrThrow(statement, "kind")
        val latitude = ColumnLookup.columnIndexOrThrow(statement, "latitude")
        val longitude = ColumnLookup.columnIndexOrThrow(statement, "longitude")
        val altitude = ColumnLookup.columnIndexOrThrow(statement, "altitude")
        val createdAt = ColumnLookup.columnIndexOrThrow(statement, "created_at")
        val tripId = ColumnLookup.columnIndexOrThrow(statement, "trip_id")
        // shared is stored as an integer: 0 reads as false and any other value as true.
        val shared = ColumnLookup.columnIndexOrThrow(statement, "shared")
        val folder = ColumnLookup.columnIndexOrThrow(statement, "folder")
        val waypoints = ArrayList<PositionRequest>()
        // Nullable altitude, trip_id and folder are checked with isNull before reading, as in
        // readTrips.
        while (statement.moveToNext()) {
            waypoints.add(
                PositionRequest(
                    statement.getString(id),
                    statement.getString(name),
                    statement.getString(kind),
                    statement.getDouble(latitude),
                    statement.getDouble(longitude),
                    if (statement.isNull(altitude)) null else statement.getDouble(altitude),
                    statement.getLong(createdAt),
                    if (statement.isNull(tripId)) null else statement.getString(tripId),
                    statement.getLong(shared) != 0L,
                    if (statement.isNull(folder)) null else statement.getString(folder),
                )
            )
        }
        return waypoints
    } finally {
        // The finally block closes the statement whether the read succeeds or throws.
        statement.close()
    }
}
