/*
 * Gathers the types and helpers runSuspendWork's cases use. withTransaction passes whether the
 * type is DEFERRED as the database run call's first flag and casts its result back to T.
 * StepHandler compares the database's table version map with the copy it kept from its last call.
 */
package unnamed

import androidx.compose.ui.unit.Density
import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

// The names runSuspendWork's cases work on.

/** A source of events that a screen follows once its first frame is drawn; null while it has none. */
fun interface EventSource {
    fun events(): Flow<Any?>?
}

/** Something shown that refreshes while a state is set and resets when it clears. */
interface Resettable {
    fun refresh()
    fun reset()
}

/** Binds a state to what it shows. */
interface StateBinder {
    val target: Resettable
}

/**
 * Draws requested values one at a time into a target, with a stroke of 6 dp and a gap of 1 dp in
 * pixels; activeJob is the drawing loop while it runs.
 */
abstract class ProgressHolder(@JvmField val target: Any?, @JvmField val density: Density) {
    /**
     * CONFLATED keeps at most one unread value: sending 0.2 and then 0.5 before the loop receives
     * leaves only 0.5, so a slow render skips stale requests.
     */
    @JvmField val requests = Channel<Any?>(Channel.CONFLATED)
    @JvmField var activeJob: Job? = null

    abstract fun render(target: Any?, value: Any?, strokePx: Float, gapPx: Float)
}

/** Once the job before it has finished, the group session reloads what the database holds. */
suspend fun GroupSession.refresh() = restoreFromDatabase()

/** SQLite's transaction kinds: BEGIN DEFERRED (reads), IMMEDIATE or EXCLUSIVE (writes). */
enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** The database a change check reads. */
typealias StepState = TrackerDatabase

/** Runs block in one transaction of the database; a deferred one only reads. */
@Suppress("UNCHECKED_CAST")
fun <T> TrackerDatabase.withTransaction(type: TransactionType, block: () -> T): T =
    run(type == TransactionType.DEFERRED, true) { block() } as T

/** Which tables were written since the last check, by the database's table versions. */
class StepHandler(private val db: TrackerDatabase) {
    /**
     * Taken at construction, so the first pendingChanges reports the tables written since the
     * handler was made.
     */
    private var seen: Map<String, Long> = db.tableVersions.value

    fun pendingChanges(): Set<String> {
        val now = db.tableVersions.value
        // A table new to the map counts too, since its seen version is null: seen {a=1} and now
        // {a=2, b=1} give {a, b}. A table missing from now is not reported.
        val changed = now.filter { (table, version) -> seen[table] != version }.keys
        // Replacing seen reports each change once; two calls with no write between them give an
        // empty set the second time.
        seen = now
        return changed
    }
}

/** Pixels of a length in dp at this density. */
fun Density.toPx(dp: Float): Float = dp * density
