/*
 * One class holds many unrelated behaviours: kind picks the behaviour and payload holds the object
 * it works on. Each method casts payload to the type it needs, so calling a method the payload
 * does not fit throws ClassCastException. The path-command methods append to an ArrayList and the
 * encode methods write to a Parcel. produce tracks pointers in a LongSparseArray, find drives an
 * okhttp route planner, construct builds objects for Gson, and e runs database jobs. The companion
 * lazily starts one handler thread that every callAsync call posts to, so those callables run one
 * at a time in post order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE") // compose's Animations (get) and pointer input events (produce) are internal
@file:OptIn(okhttp3.internal.OkHttpInternalApi::class) // rc2 is okhttp's RealConnection

package unnamed

import android.content.Context
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import androidx.compose.animation.core.Animations as ic
import androidx.compose.animation.core.FloatAnimationSpec as ei0
import java.util.concurrent.ThreadFactory as sh3
import android.os.Handler as fj3
import androidx.compose.ui.input.pointer.InternalPointerEvent as k01
import androidx.compose.ui.input.pointer.PointerInputChange as m72
import androidx.compose.ui.input.pointer.PointerInputEvent as uw1
import androidx.compose.ui.input.pointer.PointerInputEventData as o72
import androidx.compose.ui.input.pointer.PositionCalculator as q5
import okhttp3.internal.connection.RealConnection as rc2
import okhttp3.internal.connection.ExchangeFinder as zf2
import okhttp3.internal.ech.EchUntrustedException as vc0
import kotlinx.coroutines.flow.FlowCollector

// The library types some kinds run on, under their R8 names.
private typealias ui0 = FlowCollector<Any?>
private typealias tv2 = ti0
private typealias bx2 = com.google.gson.internal.ObjectConstructor<Any?>
private typealias rd2 = kotlin.jvm.internal.Ref.ObjectRef<Any?>
private typealias ci2 = kotlinx.coroutines.flow.internal.SafeCollector<Any?>
private typealias gd1 = androidx.collection.LongSparseArray<Any?>
// Play services' TaskCompletionSource and Task, as the stand-ins present here.
private typealias ry2 = ResultCallback
private typealias iz3 = CompletionState
// datatransport's TransportContext (backend name, extras, priority).
private typealias ag = TransportContext
// compose runtime-retain's store (kind 13 enters it into composition) and okhttp's route
// planner (the planner kind is okhttp's SequentialExchangeFinder).
private typealias ke1 = androidx.compose.runtime.retain.ManagedRetainedValuesStore
private typealias vc2 = okhttp3.internal.connection.RoutePlanner

/**
 * Provides one of several behaviours, selected by [kind], over a shared [payload].
 */
class MultiStateHolder : ti0, jx1, zf2, bg0, bx2, ic {
    /**
     * Set once in each constructor; only collect, e and construct branch on it, and every other
     * method relies on payload's type alone.
     */
    val kind: Byte
    /**
     * Mutable and exposed as a plain Java field; the (kind, flag) constructor leaves it null, so
     * any method that casts it to a non-null type then throws.
     */
    @JvmField var payload: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // Kinds 4, 8, 13, 16, 17 and 18 each get a fresh payload of their own, and every other
        // kind starts with an empty AtomicReference.
        when (kind.toInt()) {
            4 -> payload = bd0(wy2.l)
            8 -> payload = ConcurrentHashMap<Any, Any>(16)
            13 -> {
                val store = ke1()
                payload = store
                // The store is told it entered composition right after it is created, before this
                // holder reaches any caller.
                store.onContentEnteredComposition()
            }
            // This is the list every path-command method appends to; 32 is only its starting
            // capacity, and it grows as commands are added.
            16 -> payload = ArrayList<Any?>(32)
            17 -> payload = gd1()
            18 -> payload = LinkedHashSet<Any?>()
            else -> payload = AtomicReference<Any?>(null)
        }
    }

    /**
     * Stores the payload without checks; its type must match what the methods used with this kind
     * cast it to.
     */
    constructor(payload: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Builds the kind-0 holder used by getInstance: payload is a Handler bound to the given
     * looper, so runnables posted to it run on that looper's thread.
     */
    constructor(looper: Looper) {
        kind = 0
        val handler = fj3(looper)
        Looper.getMainLooper()
        payload = handler
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(owner: jx) {
        kind = 15
        payload = CopyOnWriteArrayList<Any?>()
        HashMap<Any?, Any?>()
    }

    /**
     * Kind 24 is a pool with no core threads and no upper bound. The SynchronousQueue holds no
     * tasks, so each execute either hands its task to an idle thread or starts a new one, and a
     * thread idle for 60 seconds ends.
     */
    constructor(threadFactory: sh3) {
        kind = 24
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    /**
     * Tries plans until one connects or the planner is canceled. A plan that is not ready connects
     * TCP first, and then TLS only if TCP gave neither a follow-up plan nor a failure. A ready or
     * fully connected plan returns through handleSuccess.
     */
    override fun find(): rc2 {
        val planner = payload as vc2
        var firstFailure: IOException? = null
        while (!planner.isCanceled()) {
            try {
                val plan = planner.plan()
                if (!plan.isReady) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.throwable == null) {
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.throwable
                    // A failure that is not an IOException escapes find directly, since only
                    // IOException is caught below, and is never recorded in firstFailure.
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        // The follow-up plan is pushed to the front of deferredPlans, and the loop
                        // asks the planner for a plan again.
                        planner.deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first IOException is the one finally thrown, and later ones ride along as
                // suppressed exceptions. Example: a timeout on one route then a refused connection
                // on the next throws the timeout with the refusal suppressed.
                if (firstFailure == null) {
                    firstFailure = e
                } else {
                    firstFailure.addSuppressed(e)
                }
                // An ECH untrusted error ends the search at once, even when the planner still has
                // routes to try.
                if (e is vc0) {
                    throw firstFailure
                }
                // With routes left, the loop continues and the planner is asked for another plan.
                if (!planner.hasNext(null)) {
                    throw firstFailure
                }
            }
        }
        // Reached only when the planner reports canceled at the top of the loop; error runs only
        // if f.t returns.
        f.t("Canceled")
        error("f.t throws")
    }

    /**
     * Reads payload on every access, so it works only while payload is a route planner.
     */
    override val routePlanner: vc2
        get() = payload as vc2

    override suspend fun collect(collector: ui0) {
        // Kind 3 collects field f of an ec2 payload, and kind 11 collects the payload itself, each
        // through a qh wrapper around the collector.
        when (kind.toInt()) {
            3 -> (payload as ec2).f.collect(qh(collector, 1.toByte()))
            11 -> (payload as ti0).collect(qh(collector, 4.toByte()))
            19 -> {
                // Kind 19 runs payload as a suspend block against a SafeCollector built with the
                // caller's coroutine context; releaseIntercepted sits in finally so it also runs
                // on cancellation or failure.
                val safeCollector = ci2(collector, coroutineContext)
                try {
                    (payload as suspend (ci2) -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            else -> {
                // A fresh ObjectRef is made on every collect call, so no two collections share it.
                val holder = rd2()
                val shared = payload as tv2
                shared.collect(lh(holder, collector, 10.toByte()))
            }
        }
    }

    /**
     * Runs one database job chosen by kind: kind 25 returns the number of deleted rows, and every
     * other kind returns null.
     */
    override fun e(): Any? {
        val payload1 = payload
        when (kind.toInt()) {
            25 -> {
                val store = payload1 as ai2
                // Rows with timestamp_ms below cutoff are deleted. Example: if store.g.c() gives
                // 1,000,000 and store.i.d is 600,000, cutoff is 400,000, so a row stamped 399,999
                // is removed and one stamped 400,000 stays.
                val cutoff = store.g.c() - store.i.d
                val database = store.b()
                database.beginTransaction()
                val deleted: Int
                try {
                    deleted = database.delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
                    // Marked successful only after delete returns; if delete throws,
                    // endTransaction in finally rolls back and the exception propagates.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }

            else -> {
                // Other kinds read each distinct transport context that has at least one event,
                // then schedule every one of them.
                val uploader = payload1 as ji
                val database = (uploader.h as ai2).b()
                database.beginTransaction()
                val contexts: List<*>
                try {
                    contexts = ai2.q(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ), dy3.l
                    ) as List<*>
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs after the transaction has ended, and each context gets the same
                // arguments 1 and false.
                for (context in contexts) {
                    (uploader.i as WorkScheduling).schedule(context as ag, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Throws IllegalStateException naming android.content.Context when payload is null. The steps
     * run in this order because later ones read fields set earlier: component.g is read for
     * contextSource and the scheduler factory after it is assigned.
     */
    fun build(): s40 {
        val context = payload as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val component = s40()
        component.f = k90.a(ht3.a)
        val contextFactory = k2(context)
        component.g = contextFactory
        val derivedFactory = dh2(contextFactory, 7.toByte())
        component.h = k90.a(my0(contextFactory, derivedFactory, 27.toByte()))
        val contextSource = v1(component.g, 16.toByte())
        // This one storeProvider becomes component.i and both scheduling.i and scheduling.j, and
        // it is passed to both factories below, so all of them share it.
        val storeProvider = k90.a(dh2(contextSource, 18.toByte()))
        component.i = storeProvider
        val configFactory = pp0(19.toByte())
        val currentContextFactory = component.g
        val schedulerFactory = xh2(currentContextFactory, storeProvider, configFactory, 2.toByte())
        val first = component.f
        val second = component.h
        val scheduling = vg()
        scheduling.f = first
        scheduling.g = second
        scheduling.h = schedulerFactory
        scheduling.i = storeProvider
        scheduling.j = storeProvider
        val uploaderFactory = ve(currentContextFactory, second, storeProvider, schedulerFactory, first, storeProvider)
        val initializerFactory = ji(first, storeProvider, schedulerFactory, storeProvider, 13.toByte())
        component.j = k90.a(xh2(scheduling, uploaderFactory, initializerFactory, 5.toByte()))
        return component
    }

    /**
     * Appends q32.c instead of a newly built command, unlike the other path methods; payload must
     * be the kind-16 list.
     */
    fun close() {
        (payload as ArrayList<Any?>).add(q32.c)
    }

    /**
     * Ignores the index and returns the same payload for every index.
     */
    override fun get(i: Int): ei0 {
        return payload as ei0
    }

    /**
     * Path commands land in the list in call order, each as a new object.
     */
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (payload as ArrayList<Any?>).add(r32(x1, y1, x2, y2, x3, y3))
    }

    fun curveToRelative(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (payload as ArrayList<Any?>).add(z32(x1, y1, x2, y2, x3, y3))
    }

    /**
     * payload must be a Parcel; each write advances its position, so the values must be read back
     * in the order they were written.
     */
    fun encodeByte(value: Byte) {
        (payload as Parcel).writeByte(value)
    }

    fun encodeFloat(value: Float) {
        (payload as Parcel).writeFloat(value)
    }

    /** Writes the value's type as 0, 1 or 2, then the value itself unless the type is 0. */
    fun encodeTypedValue(value: Long) {
        // A type equal to 0 writes only the code byte 0. A type equal to 4294967296L writes byte 1
        // followed by the float from s33.c.
        val type = s33.b(value)
        var code = 0
        if (!t33.a(type, 0L)) {
            if (t33.a(type, 4294967296L)) {
                code = 1
            } else if (t33.a(type, 8589934592L)) {
                code = 2
            }
        }
        encodeByte(code.toByte())
        if (!t33.a(s33.b(value), 0L)) {
            encodeFloat(s33.c(value))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        return when (kind.toInt()) {
            5 -> {
                val type = payload as Type
                var set: EnumSet<*>? = null
                if (type is ParameterizedType) {
                    val elementType = type.actualTypeArguments[0]
                    if (elementType is Class<*>) {
                        set = EnumSet.noneOf(elementType as Class<Nothing>)
                    } else {
                        f.i("Invalid EnumSet type: ", type)
                    }
                } else {
                    f.i("Invalid EnumSet type: ", type)
                }
                set
            }

            else -> {
                // Other kinds call payload's no-arg constructor. An exception thrown inside that
                // constructor is rethrown with the original exception as cause, not the
                // InvocationTargetException wrapper.
                val constructor = payload as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + be2.b(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + be2.b(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Does nothing when payload is null; otherwise hides the keyboard for the view's window with
     * no flags.
     */
    fun hideSoftInput() {
        val view = payload as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun horizontalLineTo(x: Float) {
        (payload as ArrayList<Any?>).add(s32(x))
    }

    fun horizontalLineToRelative(x: Float) {
        (payload as ArrayList<Any?>).add(a42(x))
    }

    fun lineTo(x: Float, y: Float) {
        (payload as ArrayList<Any?>).add(t32(x, y))
    }

    fun lineToRelative(x: Float, y: Float) {
        (payload as ArrayList<Any?>).add(b42(x, y))
    }

    fun moveTo(x: Float, y: Float) {
        (payload as ArrayList<Any?>).add(u32(x, y))
    }

    /**
     * Turns a raw event into per-pointer changes, filling each change's previous time, position
     * and down flag from what payload holds for that pointer id; every change starts out
     * unconsumed.
     */
    fun produce(event: uw1, converter: q5): k01 {
        val previous = payload as gd1
        val changes = event.pointers
        val produced = androidx.collection.LongSparseArray<m72>(changes.size)
        val size = changes.size
        for (index in 0 until size) {
            val change = changes[index] as o72
            val id = change.id.value
            val old = previous[id] as n72?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer not stored, because it is new or was lifted last time, reports its current
            // uptime and position as its previous ones and previousDown as false.
            if (old == null) {
                previousTime = change.uptime
                previousPosition = change.position.packedValue
                previousDown = false
            } else {
                previousTime = old.a
                previousDown = old.c
                // The stored position is a screen position, so it is mapped through
                // converter.screenToLocal before being used as the previous position.
                previousPosition = converter.screenToLocal(androidx.compose.ui.geometry.Offset(old.b)).packedValue
            }
            val changeId = change.id
            produced.put(
                changeId.value, m72(
                    changeId, change.uptime, change.position, change.down, change.pressure,
                    previousTime, androidx.compose.ui.geometry.Offset(previousPosition), previousDown, false,
                    change.type, change.historical, change.scrollDelta,
                    change.originalEventPosition
                )
            )
            val down = change.down
            // Only down pointers are kept, and a lifted pointer is removed, so a returning id
            // starts fresh. Example: pointer 7 down at uptime 100 and then moved at 116 gets
            // previousTime 100 and previousDown true.
            if (down) {
                previous.put(id, n72(change.uptime, change.positionOnScreen.packedValue, down))
            } else {
                previous.remove(id)
            }
        }
        return k01(produced, event)
    }

    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (payload as ArrayList<Any?>).add(w32(x1, y1, x2, y2))
    }

    fun reflectiveCurveToRelative(x1: Float, y1: Float, x2: Float, y2: Float) {
        (payload as ArrayList<Any?>).add(e42(x1, y1, x2, y2))
    }

    /**
     * Does nothing when payload is null.
     */
    fun requestInputFocus() {
        val view = payload as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                // When nothing in the root has focus, the root's content view is the fallback.
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The w task is posted to run later on the target's thread, and only when the target's
            // window has focus; otherwise nothing happens.
            if (target != null && target.hasWindowFocus()) {
                target.post(w(target, 12.toByte()))
            }
        }
    }

    /**
     * Absolute vertical line; verticalLineToRelative below is the relative form.
     */
    fun verticalLineTo(y: Float) {
        (payload as ArrayList<Any?>).add(h42(y))
    }

    fun verticalLineToRelative(y: Float) {
        (payload as ArrayList<Any?>).add(g42(y))
    }

    // The app's icon paths call the same path commands under these names (read off the SVG path
    // data they draw: M, l, L, C, c, s, S, z, V, v, h, H).
    fun addQuadTo(x: Float, y: Float) = moveTo(x, y)

    /**
     * addMoveTo appends a relative line, not a move; each alias here forwards its arguments
     * unchanged to the method it calls.
     */
    fun addMoveTo(dx: Float, dy: Float) = lineToRelative(dx, dy)

    fun addLineTo(x: Float, y: Float) = lineTo(x, y)

    /**
     * An absolute cubic curve, the same as curveTo.
     */
    fun addCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)

    /**
     * addConicTo appends a relative cubic curve, exactly as relativeCurveTo does.
     */
    fun addConicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    /**
     * addSmoothCurveTo and relativeSmoothCurveTo both append a relative reflective curve.
     */
    fun addSmoothCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    fun relativeSmoothCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    /**
     * addArcTo appends an absolute reflective curve.
     */
    fun addArcTo(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)

    /**
     * The same as close: appends q32.c.
     */
    fun addEmptyOp() = close()

    /**
     * addRelativeValue draws an absolute vertical line, exactly as addVerticalLineTo does.
     */
    fun addRelativeValue(y: Float) = verticalLineTo(y)

    fun addVerticalLineTo(y: Float) = verticalLineTo(y)

    /**
     * addFloatValue and addVerticalLineRelative both append a relative vertical line.
     */
    fun addFloatValue(dy: Float) = verticalLineToRelative(dy)

    fun addVerticalLineRelative(dy: Float) = verticalLineToRelative(dy)

    /**
     * addVerticalLine forwards to horizontalLineToRelative, so it moves horizontally.
     */
    fun addVerticalLine(dx: Float) = horizontalLineToRelative(dx)

    fun addHorizontalLineRelative(dx: Float) = horizontalLineToRelative(dx)

    /**
     * Absolute horizontal line.
     */
    fun addHorizontalLine(x: Float) = horizontalLineTo(x)

    companion object {
        // Written inside getInstance under lock; it stays set, so the handler thread is created
        // only once.
        @JvmField
        var instance: MultiStateHolder? = null

        @JvmField
        val lock: Any = Any()

        @JvmStatic
        fun getInstance(): MultiStateHolder {
            // The first call creates and starts a handler thread with priority 9, and later calls
            // return the same holder. The thread is started before its looper is read, because
            // HandlerThread.getLooper waits only for a thread that has started.
            synchronized(lock) {
                var current = instance
                if (current == null) {
                    val handlerThread = HandlerThread("MLHandler", 9)
                    handlerThread.start()
                    val looper = handlerThread.looper
                    current = MultiStateHolder(looper)
                    instance = current
                }
                return current
            }
        }

        @JvmStatic
        fun callAsync(callable: Callable<*>): iz3 {
            val source = ry2()
            // The callable runs on the MLHandler thread and the returned task completes through source.
            (getInstance().payload as fj3).post(cy(callable, source, 8.toByte()))
            return source.task
        }
    }
}
