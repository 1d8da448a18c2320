/*
 * Gives MultiStateCoroutine's bodies the types and helpers they run on: text-input session
 * handling, search list helpers, the map screen's sync while resumed, storing a waypoint, access
 * to the Recomposer's runner state, and pager steps. The file-level suppressions let this code
 * name Compose's internal text-input classes, and private members of the input adapter and the
 * Recomposer are reached through reflection. Apart from CameraState's style field, nothing here
 * holds state of its own; the collectors and lambdas are handed to the coroutine bodies, which
 * decide when they run.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE") // text input, recomposer and pager internals
package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import com.cyletor.database.TrackerDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// The names MultiStateCoroutine's bodies use: the app's waypoint edit, search and map screen
// parts, and the Compose internals (text input, recomposer, pager) of its library bodies.

// --- Text input (body 0 and 3) ---

/** The request the legacy text input adapter has running (its private currentRequest). */
var AndroidLegacyPlatformTextInputServiceAdapter.session: LegacyTextInputMethodRequest?
    get() = AndroidLegacyPlatformTextInputServiceAdapter::class.java.getDeclaredField("currentRequest")
        .also { it.isAccessible = true }.get(this) as LegacyTextInputMethodRequest?
    set(value) {
        // Both the getter and the setter look the field up by name each time and make it
        // accessible; if the class has no field called currentRequest, getDeclaredField throws
        // NoSuchFieldException.
        AndroidLegacyPlatformTextInputServiceAdapter::class.java.getDeclaredField("currentRequest")
            .also { it.isAccessible = true }.set(this, value)
    }

/** Starts stylus handwriting on the input method each time the adapter's trigger fires. */
@Suppress("UNUSED_PARAMETER")
class TrackerLambda(
    private val adapter: AndroidLegacyPlatformTextInputServiceAdapter,
    private val manager: InputMethodManagerImpl,
    completion: Continuation<Any?>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The trigger flow is fetched through its private getter each time invoke runs.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val trigger = AndroidLegacyPlatformTextInputServiceAdapter::class.java.getDeclaredMethod("getStylusHandwritingTrigger")
            .also { it.isAccessible = true }.invoke(adapter) as MutableSharedFlow<Unit>
        // collect on a shared flow never returns normally, so this block runs until its coroutine
        // is cancelled, starting handwriting once per emission.
        val block: suspend () -> Any? = { trigger.collect { manager.startStylusHandwriting() } }
        // The block starts at once on the calling thread. When it suspends to wait for the first
        // emission, COROUTINE_SUSPENDED is returned, and completion is resumed only when
        // collection ends by cancellation or failure.
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

/**
 * Follows whether a text field may take input: while it can and has focus an input session runs,
 * otherwise the session ends.
 */
@Suppress("UNUSED_PARAMETER")
class StateCollector(
    private val state: LegacyTextFieldState,
    private val service: TextInputService,
    private val imeOptions: ImeOptions,
    private val manager: TextFieldSelectionManager,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the Boolean true with focus starts a session; false, null, or true without focus
        // all end it. Emitting true again while focused replaces the session with a new one.
        if (value == true && state.hasFocus) {
            state.inputSession = TextFieldDelegate.restartInput(
                service, manager.value, state.processor, imeOptions, state.onValueChange, state.onImeActionPerformed
            )
        } else {
            // onBlur has to receive the old session before the field is cleared; with no session,
            // the code goes straight to clearing.
            state.inputSession?.let { TextFieldDelegate.onBlur(it, state.processor, state.onValueChange) }
            state.inputSession = null
        }
    }
}

// --- Search list (bodies 1 and 2) ---

/** Whether the results sheet is expanded. */
object ListState {
    /**
     * Only the Boolean true counts; null or any other value reads as collapsed.
     */
    @JvmStatic fun isExpanded(state: ValueSource): Boolean = state.value == true
}

/** A section of the search results. */
interface SectionEntry {
    fun isVisible(): Boolean
}

/** The results list. */
typealias ListController = LazyListState

/**
 * Jumps to the item without animation and puts its top at the top of the list.
 */
suspend fun LazyListState.scrollTo(index: Int) = scrollToItem(index)

/** Runs the search of a query, nearby or (with the flag) online too. */
interface SearchEngine {
    suspend fun search(query: String, near: Any?, online: Boolean)
}

interface SearchController {
    val engine: SearchEngine
}

// --- Map screen (body 6) ---

/** What the map screen keeps of its map while it is resumed: the style it shows. */
class CameraState {
    /**
     * Null until the sync coroutine sets it, and null again once that coroutine is cancelled.
     */
    @JvmField var style: org.maplibre.android.maps.l? = null
}

/**
 * While the screen is resumed the camera state holds the loaded style and the selection shows
 * the map's place; both are released when it pauses.
 */
@Suppress("UNUSED_PARAMETER")
fun MapSyncLambda(
    place: MapState,
    style: org.maplibre.android.maps.l,
    selected: MutableState<Any?>,
    camera: CameraState,
    completion: Continuation<Any?>?,
): suspend CoroutineScope.() -> Unit = {
    camera.style = style
    selected.value = place
    try {
        // The coroutine does nothing more until it is cancelled; cancellation throws here, so the
        // finally block runs.
        awaitCancellation()
    } finally {
        // Clearing the style on the way out means a paused screen never keeps a style from an
        // earlier resume.
        camera.style = null
    }
}

// --- Waypoint edit (body 7) ---

typealias ProfileScreenModel = MapViewModel
typealias ProfileData = Waypoint
typealias ProfileKind = PositionType

/** The view model's database. */
val MapViewModel.repository: TrackerDatabase
    get() = database

/** The saved places. */
fun TrackerDatabase.profiles(): PositionSource = waypointDao()

/** The row a place is stored as. */
object Records {
    // Converts through Waypoint.toEntity into the row form that the saved-places table stores.
    @JvmStatic fun wrap(waypoint: Waypoint): PositionRequest = waypoint.toEntity()
}

/** Stores the row, replacing the place with its id. */
suspend fun PositionSource.update(request: PositionRequest) {
    // The lambda's result decides what update does: if performSuspending returns
    // COROUTINE_SUSPENDED, update waits until the continuation is resumed; otherwise it returns at
    // once.
    suspendCoroutineUninterceptedOrReturn<Any?> {
        DatabaseCalls.performSuspending(it, AnimationFinish(this, request, 3.toByte()), source, false, true)
    }
}

// --- Recomposer runner (body 8) ---

/**
 * The Recomposer's runner state, which the Recomposer keeps private: read through reflection, as
 * the compiler can't reach another module's private members.
 */
class RecomposeDriver(@JvmField val recomposer: Recomposer) {
    /**
     * Each access looks the field up again by name; a name that is not found throws
     * NoSuchFieldException.
     */
    private fun field(name: String) = Recomposer::class.java.getDeclaredField(name).also { it.isAccessible = true }
    /**
     * Takes the first declared method with this name and calls it with no arguments, so the named
     * method must take none.
     */
    private fun call(name: String): Any? =
        Recomposer::class.java.declaredMethods.first { it.name == name }.also { it.isAccessible = true }.invoke(recomposer)

    /**
     * Locking this object locks the same monitor that the Recomposer uses for its own state.
     */
    val stateLock: Any get() = field("stateLock").get(recomposer)
    val closeCause: Throwable? get() = field("closeCause").get(recomposer) as Throwable?
    val currentState: StateFlow<Recomposer.State> get() = recomposer.currentState
    /**
     * Reads and writes go straight to the private field, with no locking here.
     */
    var runnerJob: Job?
        get() = field("runnerJob").get(recomposer) as Job?
        set(value) = field("runnerJob").set(recomposer, value)

    /** Whether the recomposer has work waiting (its continuation to resume, or null). */
    fun pendingWork(): Any? = call("deriveStateLocked")

    /**
     * The cast checks only that the result is a List; its element type is not checked.
     */
    fun knownCompositions(): List<Any?> = call("knownCompositions") as List<Any?>

    /** The recomposer's info, as the running set lists it. */
    val info: Any get() = field("recomposerInfo").get(recomposer)

    /** Snapshot changes applied elsewhere go to the recomposer's invalidations. */
    fun invalidate(changed: Set<Any>) {
        val state = field("_state").get(recomposer) as StateFlow<*>
        // The comparison follows the enum order, so only Idle and PendingWork take changes, while
        // ShutDown, ShuttingDown, Inactive and InactivePendingWork drop them.
        if ((state.value as Recomposer.State) >= Recomposer.State.Idle) {
            // The invalidation set may be a scatter set or a plain mutable collection, and either
            // one receives every changed object; a set of any other type is left untouched.
            when (val set = field("snapshotInvalidations").get(recomposer)) {
                is androidx.collection.MutableScatterSet<*> -> @Suppress("UNCHECKED_CAST")
                    (set as androidx.collection.MutableScatterSet<Any>).addAll(changed)
                is MutableCollection<*> -> @Suppress("UNCHECKED_CAST") (set as MutableCollection<Any>).addAll(changed)
            }
        }
    }

    /**
     * The running-set field is static on Recomposer, so it is read with a null receiver, and each
     * read repeats the lookup.
     */
    companion object {
        /** The set of running recomposers' infos. */
        @Suppress("UNCHECKED_CAST")
        val running: MutableStateFlow<Any?>
            get() = Recomposer::class.java.getDeclaredField("_runningRecomposers").also { it.isAccessible = true }
                .get(null) as MutableStateFlow<Any?>
    }
}

/** Snapshot changes applied elsewhere invalidate the recomposer's compositions. */
@Suppress("UNUSED_PARAMETER")
class ApplyObserver(private val driver: RecomposeDriver, kind: Int) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        // Invalidating and working out the pending work both happen under the Recomposer's
        // stateLock, matching how its own methods are called.
        val resume = synchronized(driver.stateLock) {
            driver.invalidate(changed)
            driver.pendingWork() as kotlinx.coroutines.CancellableContinuation<Unit>?
        }
        // The waiting runner is resumed only after the lock is released, so its work does not
        // start inside the lock; with no continuation, nothing is resumed.
        resume?.resumeWith(Result.success(Unit))
    }
}

/** Takes a recomposer's info out of the running set. */
object DriverRegistry {
    @JvmStatic fun remove(info: Any) {
        // The method is found by name on the Companion's class and invoked on Recomposer.Companion
        // with info as its only argument.
        Recomposer.Companion::class.java.declaredMethods.first { it.name == "removeRunning" }
            .also { it.isAccessible = true }.invoke(Recomposer.Companion, info)
    }
}

// --- Pager step (body 9) ---

/** The mutex a pager step runs under, so one step runs at a time. */
typealias TaskGate = MutatorMutex

/**
 * mutate runs the block while holding the gate. Because every step uses the default priority, a
 * step started while another is running cancels that one, so the newest target wins.
 */
suspend fun Suspensions.guarded(gate: TaskGate, block: suspend () -> Unit) = gate.mutate { block() }

/** The page a pager step goes to. */
typealias ListSource = () -> Int

/** A pager step: scrolls the pager to the target page with an animation. */
@Suppress("UNUSED_PARAMETER")
fun StepLambda(scope: CoroutineScope, target: ListSource, animator: Animator, pager: PagerState, completion: Continuation<Any?>?, kind: Int): suspend () -> Unit = {
    pager.animateScrollToPage(target())
}
