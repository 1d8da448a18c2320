/*
 * Runs six suspend-lambda bodies as one state-machine class. h builds a fresh instance through s,
 * which copies the fields that variant needs, and starts it with u(Unit). u dispatches first on
 * variant and then on label. Before each call that may return COROUTINE_SUSPENDED, a body stores
 * its resume point in label and any live values in target or saved. Each resumed branch passes the
 * incoming result to rk3.k before using it. Unknown labels throw IllegalStateException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // d53 is material3's TooltipState
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.EmptyCoroutineContext as td0
import kotlinx.coroutines.Job as u11
import kotlinx.coroutines.channels.SendChannel

// The channel variant 1 sends the flow's values to.
private typealias ca2 = SendChannel<Any?>

/**
 * Several suspend-lambda bodies sharing one class; [variant] picks the body that runs.
 */
class RadioSessionCoroutine : KotlinSuspendLambda, nn0 {
    // Resume point within the selected body; it is 0 on the first run and set just before each
    // call that may suspend.
    var label: Byte = 0
    // Fixed per instance. Variants 1 and 5 come from their own constructors; 0, 2, 3 and 4 come
    // from the four-argument constructor.
    val variant: Byte
    val argument: Any?
    var target: Any? = null
    // Holds what must survive a suspension: the context in variant 1, the loaded message in 2, the
    // scope in 3, a pending Throwable in 0 and 4, and the lock in 5.
    var saved: Any? = null

    // The context goes into saved, the flow into target and the channel into argument, the same
    // slots that s and u read back for variant 1.
    constructor(context: l30, flow: ti0, channel: ca2, completion: Continuation<Any?>) : super(2, completion) {
        variant = 1
        saved = context
        target = flow
        argument = channel
    }

    // Only the owner is kept; s fills target with the value passed to it.
    constructor(owner: g83, completion: Continuation<Any?>) : super(2, completion) {
        variant = 5
        argument = owner
    }

    constructor(target: Any?, argument: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.argument = argument
    }

    final override fun h(receiver: Any?, completion: Any?): Any? {
        return when (variant.toInt()) {
            // Variants 0 to 4 take a CoroutineScope receiver and variant 5 takes a u63. A fresh copy is built
            // by s and started with Unit, so this instance's label is never reused.
            0, 1, 2, 3, 4 -> (s(completion as Continuation<Any?>, receiver as CoroutineScope) as RadioSessionCoroutine).u(Unit)
            else -> (s(completion as Continuation<Any?>, receiver as u63) as RadioSessionCoroutine).u(Unit)
        }
    }

    // Copies the fields into a new instance that reports to completion. value becomes saved for
    // variant 3 and target for variant 5; the other variants ignore it.
    final override fun s(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val argument = this.argument
        return when (variant.toInt()) {
            0 -> RadioSessionCoroutine(target as zt2, argument as d53, completion, 0)
            1 -> RadioSessionCoroutine(saved as l30, target as ti0, argument as ca2, completion)
            2 -> RadioSessionCoroutine(target as MessageViewModel, argument as String, completion, 2)
            3 -> RadioSessionCoroutine(target as u11, argument as nn0, completion, 3).also { it.saved = value }
            4 -> RadioSessionCoroutine(target as h03, argument as b03, completion, 4)
            else -> RadioSessionCoroutine(argument as g83, completion).also { it.target = value }
        }
    }

    // Returning COROUTINE_SUSPENDED means the caller later resumes u with the result of the call
    // that suspended; any other return value is the body's result.
    final override fun u(result: Any?): Any? {
        when (variant.toInt()) {
            // Calls busy.j(null, true) and then state.c with fu1.PreventUserInput. Whether that
            // returns or throws, if state.b() is true, im1.g runs on busy with gj(state, null, 1)
            // before the body returns or rethrows.
            0 -> {
                val busy = target as zt2
                val state = argument as d53
                var error: Throwable? = null
                when (label.toInt()) {
                    0 -> {
                        rk3.k(result)
                        try {
                            busy.j(null, true)
                            label = 1
                            if (state.c(fu1.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    1 -> try {
                        rk3.k(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                    2 -> {
                        rk3.k(result)
                        return Unit
                    }
                    // Resumed after the cleanup call that follows a failure: the error stored in
                    // saved is rethrown.
                    3 -> {
                        val pending = saved as Throwable
                        rk3.k(result)
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val pending = error
                if (pending != null) {
                    if (state.b()) {
                        saved = pending
                        // Label 3 rather than 2 makes the resume rethrow the stored error instead
                        // of returning Unit.
                        label = 3
                        if (im1.g(busy, gj(state, null, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw pending
                }
                if (state.b()) {
                    label = 2
                    if (im1.g(busy, gj(state, null, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // If context equals td0.f, the flow's c is called directly with xi0(channel, 0).
            // Otherwise pt3.e runs j(flow, channel, null, 17) under that context. Both paths
            // resume at a label that only finishes.
            1 -> {
                val channel = argument as ca2
                val flow = target as ti0
                val context = saved as l30
                when (label.toInt()) {
                    0 -> {
                        rk3.k(result)
                        if (context == td0.f) {
                            label = 1
                            if (flow.c(xi0(channel, 0), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            label = 2
                            if (pt3.e(context, j(flow, channel, null, 17), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1, 2 -> rk3.k(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Loads the message whose id is argument, stops if it is missing or not outgoing, and
            // runs DatabaseCalls.performSuspending with TripDbAction(id, 7). It then sends the
            // message's body to its peer through the view model.
            2 -> {
                val viewModel = target as MessageViewModel
                val step = label.toInt()
                val message: MessageEntity
                when (step) {
                    0, 1 -> {
                        val loaded: Any?
                        if (step == 0) {
                            rk3.k(result)
                            val dao = viewModel.database.messageDao()
                            label = 1
                            loaded = dao.findById(argument as String, this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            rk3.k(result)
                            loaded = result
                        }
                        // A null row ends the body before any database action or send.
                        val found = loaded as MessageEntity? ?: return Unit
                        // Only outgoing messages are handled here.
                        if (found.direction != "out") return Unit
                        val dao = viewModel.database.messageDao()
                        // Keeps the message so that the resume at label 2 can still send it after
                        // the database call.
                        saved = found
                        label = 2
                        if (DatabaseCalls.performSuspending(this, TripDbAction(found.id, 7), dao.database, false, true) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        message = found
                    }
                    2 -> {
                        message = saved as MessageEntity
                        rk3.k(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A body of "trk:<hex id>" refers to a track; anything else is plain text.
                val trackId = message.body?.takeIf { it.startsWith("trk:") }?.removePrefix("trk:")?.toLongOrNull(16)
                if (trackId != null) {
                    viewModel.sendTrack(message.peer, trackId)
                } else {
                    viewModel.sendText(message.peer, message.body, false)
                }
                return Unit
            }
            // Waits on job.J with the scope that s stored in saved, then calls block.h with that
            // same scope.
            3 -> {
                val scope: CoroutineScope
                when (label.toInt()) {
                    0 -> {
                        rk3.k(result)
                        scope = saved as CoroutineScope
                        val job = target as u11
                        saved = scope
                        label = 1
                        if (job.J(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = saved as CoroutineScope
                        rk3.k(result)
                    }
                    2 -> {
                        rk3.k(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val block = argument as nn0
                // Clears saved before the last call so the scope is no longer held while block.h
                // runs.
                saved = null
                label = 2
                if (block.h(scope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Runs node.w if it is set, then block.a(node, this), and then node.x if it is set. An
            // error from either earlier step is kept and rethrown once node.x has run.
            4 -> {
                val node = target as h03
                var error: Throwable? = null
                var runBlock = false
                when (label.toInt()) {
                    0 -> {
                        rk3.k(result)
                        try {
                            val onStart = node.w
                            if (onStart != null) {
                                label = 1
                                if (onStart.k(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // Set only when the start step returned without throwing, so a failing
                            // node.w skips block.a.
                            runBlock = true
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    1 -> try {
                        rk3.k(result)
                        runBlock = true
                    } catch (e: Throwable) {
                        error = e
                    }
                    2 -> try {
                        rk3.k(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                    3 -> {
                        rk3.k(result)
                        return Unit
                    }
                    4 -> {
                        val pending = saved as Throwable
                        rk3.k(result)
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (runBlock) {
                    try {
                        val block = argument as b03
                        label = 2
                        if (block.a(node, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // The end callback runs whether the block finished or failed.
                val pending = error
                if (pending != null) {
                    val onEnd = node.x
                    if (onEnd != null) {
                        saved = pending
                        // Label 4 rather than 3 makes the resume rethrow the saved error instead
                        // of returning Unit.
                        label = 4
                        if (onEnd.k(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw pending
                }
                val onEnd = node.x
                if (onEnd != null) {
                    label = 3
                    if (onEnd.k(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // Returns at once when connection.c yields true. Otherwise it holds tracker.e,
                // marks tracker.f, and builds an rx1 per index under tracker.a. If any index
                // changed, it calls connection.a with those values before clearing tracker.f and
                // unlocking.
                val step = label.toInt()
                val lock: ReentrantLock
                val tracker: sx1
                var error: Throwable? = null
                if (step == 2) {
                    lock = saved as ReentrantLock
                    tracker = target as sx1
                    try {
                        rk3.k(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    val connection: u63
                    val inTransaction: Any?
                    when (step) {
                        0 -> {
                            rk3.k(result)
                            connection = target as u63
                            target = connection
                            label = 1
                            inTransaction = connection.c(this)
                            if (inTransaction === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            connection = target as u63
                            rk3.k(result)
                            inTransaction = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A true result ends the body without taking any lock.
                    if (inTransaction as Boolean) return Unit
                    val owner = argument as g83
                    tracker = owner.h
                    lock = tracker.e
                    // The lock stays held across the suspension at label 2 and is released on
                    // every later exit path, including errors.
                    lock.lock()
                    var ops: Array<rx1>? = null
                    try {
                        tracker.f = true
                        val stateLock = tracker.a
                        stateLock.lock()
                        try {
                            // tracker.d is cleared here, so the comparison runs once for each time
                            // the flag is set.
                            if (tracker.d) {
                                tracker.d = false
                                // Compare each entry's counter with its last known state.
                                var changed = false
                                // Example: b = [2, 0, 0] with c = [false, false, true] gives [ADD,
                                // NO_OP, REMOVE], and c becomes [true, false, false].
                                val computed = Array(tracker.b.size) { i ->
                                    val observed = tracker.b[i] > 0L
                                    if (observed != tracker.c[i]) {
                                        tracker.c[i] = observed
                                        changed = true
                                        if (observed) rx1.ADD else rx1.REMOVE
                                    } else {
                                        rx1.NO_OP
                                    }
                                }
                                // When every entry is NO_OP, ops stays null and the connection
                                // call is skipped.
                                if (changed) ops = computed
                            }
                        } finally {
                            stateLock.unlock()
                        }
                    } catch (e: Throwable) {
                        // The later unlock paths are not reached from here, so the lock is
                        // released before rethrowing.
                        lock.unlock()
                        throw e
                    }
                    try {
                        val pendingOps = ops
                        if (pendingOps != null && pendingOps.isNotEmpty()) {
                            // tracker and lock are stored so that the resume at label 2 can reset
                            // tracker.f and unlock.
                            target = tracker
                            saved = lock
                            label = 2
                            // Passes t63.IMMEDIATE and f83(pendingOps, owner, connection, null) to
                            // connection.a.
                            if (connection.a(t63.IMMEDIATE, f83(pendingOps, owner, connection, null), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                val pending = error
                if (pending != null) {
                    // Resets tracker.f before rethrowing; the catch releases the lock on that path
                    // too.
                    try {
                        tracker.f = false
                        throw pending
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                }
                try {
                    tracker.f = false
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                lock.unlock()
                return Unit
            }
        }
    }
}
