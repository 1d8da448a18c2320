/*
 * Gives each call the session coroutine's bodies make a plain function form. Most helpers wrap one
 * suspend library call in a block and start it with startCoroutineUninterceptedOrReturn. That runs
 * the block at once on the calling thread and returns either its result or COROUTINE_SUSPENDED; in
 * the second case the given continuation is resumed later. The tooltip, flow, join and step-hook
 * helpers stand alone. The tables part shares state: sx1 counts listeners per table under its lock
 * a, g83 creates or drops each table's temporary triggers over a u63 connection, and u63.a opens
 * the transaction a sync runs in.
 */
@file:OptIn(ExperimentalMaterial3Api::class) // the tooltip state body 0 shows
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/*
 * The names RadioSessionCoroutine's bodies call, as the lowered code calls them (a suspend call
 * takes the continuation as its last argument and may return the suspended marker).
 */

// Body 0: a tooltip shown on a long press while a busy flag is held; afterwards a visible tooltip
// is dismissed without being cancelled and the flag is cleared.

/** The busy flag: null when free. */
typealias zt2 = MutableStateFlow<Any?>

/** Takes the flag when it holds [expect] (compareAndSet). */
fun zt2.j(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

typealias d53 = TooltipState

/** TooltipState.show with the priority given. */
fun d53.c(priority: fu1, continuation: Continuation<Any?>): Any? {
    // show suspends while the tooltip is shown, so this usually returns the suspended marker, and
    // continuation resumes only after showing ends or is cancelled; priority goes to show
    // unchanged.
    val block: suspend () -> Unit = { show(priority) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** TooltipState.isVisible. */
fun d53.b(): Boolean = isVisible

/** The cleanup: dismisses the tooltip. */
@Suppress("UNUSED_PARAMETER")
fun gj(state: d53, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = { state.dismiss() }

/**
 * g is the body's closing step. Running block under NonCancellable lets the dismissal finish even
 * when the calling coroutine was cancelled. busy is set back to null only after block returns, so
 * a new long press cannot take the flag through zt2.j(null, ...) while the old tooltip is still
 * being dismissed. If block throws, busy stays set.
 */
object im1 {
    /** Runs the cleanup where cancellation can't stop it, then frees the busy flag. */
    @JvmStatic
    fun g(busy: zt2, block: suspend CoroutineScope.() -> Unit, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Unit = {
            withContext(NonCancellable, block)
            busy.value = null
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}

// Body 1: a flow's values sent into a channel, in the coroutine itself or in another context.

/** EmptyCoroutineContext as the body compares the context with it. */
val EmptyCoroutineContext.f: CoroutineContext get() = this

/** Flow.collect with the continuation last. */
fun ti0.c(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? = collect(collector, continuation)

/** Sends each value it is given into the channel. */
@Suppress("UNUSED_PARAMETER")
class xi0(private val channel: SendChannel<Any?>, kind: Int) : FlowCollector<Any?> {
    // send suspends while the channel has no room, so the flow waits for the receiver; on a closed
    // channel send throws, which ends the collect with that exception.
    override suspend fun emit(value: Any?) = channel.send(value)
}

/** The same collection as a block for withContext (pt3.e). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun j(flow: ti0, channel: SendChannel<Any?>, completion: Continuation<Any?>?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { flow.collect(xi0(channel, 0)) }
    return block as Function2<Any?, Any?, Any?>
}

// Body 2: an outgoing message sent again: the stored copy is deleted and the text goes out anew.

typealias MessageViewModel = MapViewModel

/** Sends the text again to its peer (a member, "trk:<hex>" for a tracker, null for everyone). */
fun MessageViewModel.sendText(peer: String?, body: String?, alsoSms: Boolean) = sendMessage(body ?: "", peer, alsoSms)

/** A "trk:<hex id>" body sent again as it was. */
fun MessageViewModel.sendTrack(peer: String?, trackId: Long) = sendMessage("trk:" + java.lang.Long.toHexString(trackId), peer, false)

// Body 3: waits for a job, then runs a block in the scope.

/** Job.join with the continuation last. */
fun Job.J(continuation: Continuation<Any?>): Any? {
    // join waits until the job has completed, however it ended, and does not rethrow the job's
    // failure; it throws CancellationException only when the waiting coroutine itself is
    // cancelled.
    val block: suspend () -> Unit = { join() }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

// Body 4: a step run between an optional start and end callback; the end runs also on failure.

/** A suspend callback without arguments, called with its continuation. */
typealias SuspendHook = suspend () -> Unit

fun SuspendHook.k(continuation: Continuation<Any?>): Any? = startCoroutineUninterceptedOrReturn(continuation)

/** The step's start (w) and end (x) callbacks. */
class h03(@JvmField val w: SuspendHook?, @JvmField val x: SuspendHook?)

typealias b03 = suspend (h03) -> Unit

fun b03.a(node: h03, continuation: Continuation<Any?>): Any? = startCoroutineUninterceptedOrReturn(node, continuation)

// Body 5: the tables a change listener watches, synced to the database's change triggers: a table
// whose listener count went from 0 gets its trigger (ADD), one whose count fell to 0 loses it
// (REMOVE), in one IMMEDIATE transaction.

/** What a sync does with a table's trigger. */
enum class rx1 { NO_OP, ADD, REMOVE }

/**
 * The watched tables: a (lock over b to d), b (listeners per table), c (whether the table's
 * trigger stands), d (counts changed since the last sync), e (held while a sync runs) and f (a
 * sync runs).
 */
class sx1(tableCount: Int) {
    /**
     * change holds it around both the count update and the d mark, so anyone holding it never sees
     * a changed count without d set.
     */
    @JvmField val a = ReentrantLock()
    @JvmField val b = LongArray(tableCount)
    @JvmField val c = BooleanArray(tableCount)
    /**
     * Set by every change, even one that cancels out: watch then unwatch of table 3 leaves b[3] as
     * it was but d true.
     */
    @JvmField var d = false
    @JvmField val e = ReentrantLock()
    @JvmField var f = false

    /** A listener starts watching these tables. */
    fun watch(tables: IntArray) = change(tables, 1L)

    fun unwatch(tables: IntArray) = change(tables, -1L)

    /**
     * Each listed index moves by delta, so a table listed twice moves twice: watch(intArrayOf(3,
     * 3)) raises b[3] from 0 to 2. An empty array leaves both b and d untouched.
     */
    private fun change(tables: IntArray, delta: Long) {
        // An index outside b throws ArrayIndexOutOfBoundsException; the finally still unlocks a,
        // and tables earlier in the array keep their changed counts.
        a.lock()
        try {
            for (table in tables) {
                b[table] += delta
                d = true
            }
        } finally {
            a.unlock()
        }
    }
}

/** SQLite's transaction kinds. */
enum class t63 { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** A database connection as the sync uses it. */
interface u63 {
    suspend fun inTransaction(): Boolean

    suspend fun <R> withTransaction(type: t63, block: suspend (u63) -> R): R

    suspend fun execSQL(sql: String)
}

fun u63.c(continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Boolean = { inTransaction() }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** Runs [block] (the sync's StepRunner, a suspend (u63) -> Unit) in a transaction of [type]. */
@Suppress("UNCHECKED_CAST")
fun u63.a(type: t63, block: Any, continuation: Continuation<Any?>): Any? {
    val run: suspend () -> Unit = { withTransaction(type, block as suspend (u63) -> Unit) }
    return run.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The database whose tables are watched: their names and their states (h). A sync's StepRunner
 * gives each table its change trigger (applyAt) or takes it away (resetAt).
 */
class g83(@JvmField val tableNames: Array<String>) {
    /**
     * Sized from tableNames, so table index i means the same in h, in tableNames and in the
     * table_id the triggers write.
     */
    @JvmField val h = sx1(tableNames.size)

    /**
     * Creates the table_changes log if it is missing, then three AFTER triggers on the table, one
     * per write kind, each writing the table's index with changed = 1. INSERT OR REPLACE on the
     * primary key keeps one row per table however many writes come; for index 2 named msgs, an
     * UPDATE on msgs leaves row (2, 1). TEMP objects exist only on this connection, and IF NOT
     * EXISTS makes a repeat call a no-op.
     */
    fun applyAt(connection: u63, table: Int, continuation: Continuation<Any?>): Any? {
        val name = tableNames[table]
        val run: suspend () -> Unit = {
            connection.execSQL("CREATE TEMP TABLE IF NOT EXISTS table_changes(table_id INTEGER PRIMARY KEY, changed INTEGER NOT NULL)")
            for (event in arrayOf("INSERT", "UPDATE", "DELETE")) {
                connection.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `changed_${name}_$event` AFTER $event ON `$name` " +
                    "BEGIN INSERT OR REPLACE INTO table_changes(table_id, changed) VALUES ($table, 1); END")
            }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Only the three triggers are dropped; table_changes and any row already recorded for this
     * index stay.
     */
    fun resetAt(connection: u63, table: Int, continuation: Continuation<Any?>): Any? {
        val name = tableNames[table]
        val run: suspend () -> Unit = {
            for (event in arrayOf("INSERT", "UPDATE", "DELETE")) connection.execSQL("DROP TRIGGER IF EXISTS `changed_${name}_$event`")
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}

// The sync's ops applied table by table: the first commit's StepRunner over the ops (Step), the
// watched tables (UserListWriter) and the connection (MapLoader).
typealias f83 = StepRunner
typealias Step = rx1
typealias UserListWriter = g83
typealias MapLoader = u63
