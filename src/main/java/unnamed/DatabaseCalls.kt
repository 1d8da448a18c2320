/*
 * Runs database work given as a connection lambda on the IO dispatcher and turns queries into
 * flows. createFlow maps each table-version snapshot to the versions of its own tables, with a
 * missing table counting as 0. For example, with tables [a, b] and versions {a: 3}, the snapshot
 * becomes [3, 0]. distinctUntilChanged skips writes to other tables. conflate keeps only the
 * newest list while a query runs, so a burst of writes costs one more query, not one per write.
 */
package unnamed

import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Room's DBUtil.performSuspending and FlowUtil.createFlow over TrackerDatabase: a lambda that
 * takes the connection runs off the main thread; a flow runs its query again after each write to
 * one of its tables.
 */
object DatabaseCalls {
    /** Runs block on the IO dispatcher; returns its result, or the suspend marker for continuation. */
    @JvmStatic
    fun performSuspending(
        continuation: Continuation<*>,
        block: Function1<*, *>,
        db: TrackerDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? {
        // The block is started on the caller's thread. perform switches to IO, so the call usually
        // returns the suspend marker and resumes the continuation later.
        val call: suspend () -> Any? = { perform(db, readOnly, inTransaction, block) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /**
     * The unchecked cast means a block expecting another connection type fails only when db.run
     * calls it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun perform(db: TrackerDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        withContext(Dispatchers.IO) { db.run(readOnly, inTransaction, block as Function1<Any?, Any?>) }

    /** The query's rows now, and again each time one of tables is written. */
    @JvmStatic
    fun createFlow(db: TrackerDatabase, tables: Array<String>, block: Function1<*, *>): Flow<Any?> =
        db.tableVersions
            .map { versions -> tables.map { versions[it] ?: 0L } }
            .distinctUntilChanged()
            .conflate()
            .map { perform(db, true, false, block) }
}
