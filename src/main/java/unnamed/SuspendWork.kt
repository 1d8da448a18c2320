package unnamed

import android.database.SQLException
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

suspend fun runSuspendWork(caseId: Int, subject: Any?, argument: Any?): Any? {
    when (caseId) {
        0 -> {
            withFrameMillis { }
            val sendTask = subject as EventSource
            val channel = sendTask.events()
            if (channel == null) return Unit
            @Suppress("UNCHECKED_CAST")
            val handler = argument as (Any?) -> Unit
            return channel.collect { handler(it) }
        }
        1 -> {
            val trigger = subject as Job?
            val task = argument as SyncManager
            trigger?.cancelAndJoin()
            try {
                task.alpha.set(1f)
                if (!task.blinking) {
                    awaitCancellation()
                }
                // Blink every 500 ms until cancelled.
                while (true) {
                    delay(500)
                    task.alpha.set(0f)
                    delay(500)
                    task.alpha.set(1f)
                }
            } finally {
                task.alpha.set(0f)
            }
        }
        2 -> {
            val state = subject as String?
            val engine = argument as StateBinder
            if (state != null) engine.target.refresh() else engine.target.reset()
            return Unit
        }
        3 -> {
            val session = argument as TopoKinRadio
            val scope = subject as CoroutineScope
            while (scope.isActive) {
                delay(15000)
                if (session.link.connection.value == LinkReady) {
                    session.drainFromRadio()
                }
            }
            return Unit
        }
        4 -> {
            val repository = argument as ProgressHolder
            val scope = subject as CoroutineScope
            try {
                while (scope.coroutineContext.isActive) {
                    val next = repository.requests.receive()
                    repository.render(
                        repository.target,
                        next,
                        repository.density.toPx(6f),
                        repository.density.toPx(1f)
                    )
                }
            } finally {
                repository.activeJob = null
            }
            return Unit
        }
        5 -> {
            (subject as Job).join()
            (argument as Refresher).refresh()
            return Unit
        }
        6 -> {
            val checker = argument as AlertChecker
            while (true) {
                runCatching { checker.checkAlerts() }
                delay(30000)
            }
        }
        7 -> {
            val fetch = subject as StepState
            val outbox = argument as StepHandler
            if (fetch.inTransaction()) return emptySet<Any?>()
            return try {
                fetch.withTransaction(TransactionType.IMMEDIATE) { outbox.pendingChanges() }
            } catch (t: SQLException) {
                emptySet<Any?>()
            }
        }
        else -> {
            val slot = subject as UdpMeshLink
            val frame = argument as ByteArray
            delay(Random.nextLong(200, 1501))
            slot._sendRequests.send(frame)
            return Unit
        }
    }
}
