/*
 * Small types that MultiStateHolder runs on: two flow collectors that pass values downstream, a
 * runnable that opens the soft keyboard, a runnable that completes a task from a callable, a
 * wrapper around an SQLite event database with a cursor helper, and a set of providers. Each
 * provider either builds its value from other providers or returns a fixed answer; most of the
 * factory ones return null.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.Callable
import javax.inject.Provider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The types MultiStateHolder's merged kinds run on, under its names: kotlinx flow collectors, the
// soft keyboard, ML Kit's task runner and plain stand-ins for Firebase datatransport's store and
// dagger factories (no telemetry is stored or sent here).

/** A flow operator: the upstream flow it collects. */
class ec2(@JvmField val f: Flow<Any?>)

/**
 * The collector an operator hands upstream. Its kinds' own steps are not told by the callers, so each
 * value passes on to the downstream collector unchanged.
 */
class qh(private val downstream: FlowCollector<Any?>, private val kind: Byte) : FlowCollector<Any?> {
    /**
     * Every value goes on unchanged, whatever kind holds.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}

/** distinct-until-changed's collector: a value equal to the previous one (kept in [previous]) is dropped. */
class lh(
    private val previous: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val kind: Byte
) : FlowCollector<Any?> {
    /**
     * Lets the first value through even when it equals what previous already holds.
     */
    private var first = true

    override suspend fun emit(value: Any?) {
        // Values are compared with ==, which calls equals, so 1, 1, 2, 1 passes on as 1, 2, 1.
        // previous is updated before the value is passed on, so callers sharing the Ref see the
        // last value passed.
        if (!first && previous.element == value) {
            return
        }
        first = false
        previous.element = value
        downstream.emit(value)
    }
}

/** Shows the soft keyboard for the view once it has focus (posted by requestInputFocus). */
class w(private val view: View, private val kind: Byte) : Runnable {
    /**
     * The input method service comes from the view's own context, and flag 0 asks for no special
     * show mode.
     */
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}

/** ML Kit's scheduled callable: completes the task source with the callable's result or failure. */
class cy(private val callable: Callable<*>, private val source: ResultCallback, private val kind: Byte) : Runnable {
    override fun run() {
        // Only Exception is caught, so an Error thrown by the callable escapes run and neither
        // completes nor fails the task.
        try {
            source.task.setResult(callable.call())
        } catch (e: Exception) {
            source.task.setException(e)
        }
    }
}

/** datatransport's SQLite event store: its wall clock (g), its config (i) and its database (b). */
class ai2(private val helper: SQLiteOpenHelper, @JvmField val g: WallClock, @JvmField val i: StoreConfig) : EventStorage {
    /**
     * Opens the database on the first call and reuses it after that, as SQLiteOpenHelper does; the
     * schema may be created or upgraded at that point.
     */
    fun b(): SQLiteDatabase = helper.writableDatabase

    /** The current time in milliseconds. */
    fun interface WallClock {
        fun c(): Long
    }

    /** How long stored events are kept, in milliseconds (d). */
    class StoreConfig(@JvmField val d: Long)

    companion object {
        /** The wire format the store's events are encoded in. */
        @JvmField
        val j = he0()

        /** Applies [function] to the cursor, then closes it. */
        @JvmStatic
        fun q(cursor: Cursor, function: rv2): Any? {
            // The cursor is closed in every case, including when function throws; the result is
            // returned exactly as function gives it.
            try {
                return function.apply(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}

/** datatransport's work initializer (and its factory): executor (g), event store (h), scheduler (i), guard (j). */
class ji(
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    private val kind: Byte
) : Provider<Any?> {
    /**
     * Each get resolves all four providers afresh and wraps the results in a new ji with the same
     * kind; every field must hold a Provider, or the cast fails.
     */
    override fun get(): Any? = ji(
        (g as Provider<*>).get(), (h as Provider<*>).get(), (i as Provider<*>).get(), (j as Provider<*>).get(), kind
    )
}

/** dagger factories of the datatransport runtime's parts; the stand-in runtime builds none of them. */
class dh2(@JvmField val a: Provider<*>, private val kind: Byte) : Provider<Any?> {
    /**
     * Always null, whatever a provides.
     */
    override fun get(): Any? = null
}

class my0(@JvmField val a: Provider<*>, @JvmField val b: Provider<*>, private val kind: Byte) : Provider<Any?> {
    override fun get(): Any? = null
}

class xh2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, private val kind: Byte) : Provider<Any?> {
    override fun get(): Any? = null
}

/** The package name of the provided context (names the event store's rows). */
class v1(@JvmField val a: Provider<*>, private val kind: Byte) : Provider<Any?> {
    /**
     * The provided object must be a Context, and its package name comes back as a String.
     */
    override fun get(): Any? = (a.get() as Context).packageName
}

/** The scheduling config factory. */
class pp0(private val kind: Byte) : Provider<Any?> {
    /**
     * Returns a new SchedulerConfig on every call.
     */
    override fun get(): Any? = SchedulerConfig()
}
