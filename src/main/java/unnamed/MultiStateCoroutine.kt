/*
 * Packs eleven suspend bodies into one Function2 class. stateIndex picks the branch in
 * invoke(receiver), and each branch casts the five Any? slots to the types it needs, so one slot
 * can hold a view host in one branch and a lifecycle in another. The two-argument invoke starts
 * that body as a coroutine on the given continuation. The branches cover a text input session,
 * search scrolling and a delayed search, IME state collection, bringing the cursor into view,
 * lifecycle-bound collection, map and profile updates, running a recomposer, a guarded pager step
 * and a drag-to-scroll loop. The typealiases and small objects above the class supply the internal
 * types and helpers those bodies call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.ui.text.font.FontFamily.Resolver as FontResolver
import androidx.lifecycle.Lifecycle as LifecycleRef
import androidx.compose.foundation.relocation.BringIntoViewRequester as RectRequester
import androidx.compose.runtime.MonotonicFrameClock as FrameSource
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.Recomposer.State as DriverState
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.platform.PlatformTextInputSession as ViewHost
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue as TextValue
import androidx.compose.ui.text.input.TextInputService as InputSession
import androidx.compose.ui.unit.Density as DensitySpec
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import kotlin.coroutines.CoroutineContext as ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

// The real types behind the generic names the bodies cast to.
private typealias ProducerHandle = ProduceStateScope<Any?>
private typealias SourceFlow = Flow<Any?>
private typealias RecomposeBlock = suspend CoroutineScope.(FrameSource) -> Unit
private typealias SessionCallback = (Any?) -> Unit

// Foundation and runtime internals (public in bytecode) under the names the copied bodies use.
private typealias SessionHolder = androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
private typealias ViewSession = androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
private typealias ViewListener = androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode
private typealias TextInputState = androidx.compose.foundation.text.LegacyTextFieldState
private typealias ImeActionHandler = androidx.compose.foundation.text.selection.TextFieldSelectionManager
private typealias LayoutHolder = androidx.compose.foundation.text.TextLayoutResultProxy
private typealias LinkedKeySet = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet<Any?>
private typealias CompositionNode = androidx.compose.runtime.CompositionImpl
private typealias ScopeEntry = androidx.compose.runtime.RecomposeScopeImpl
private typealias ScrollHandle = androidx.compose.foundation.gestures.NestedScrollScope
private typealias AxisConverter = androidx.compose.foundation.gestures.ScrollingLogic
private typealias PagerModel = androidx.compose.foundation.pager.PagerState
private typealias MotionTracker = androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
private typealias KeyLinks = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
private typealias AxisTracker = androidx.compose.ui.input.pointer.util.VelocityTracker1D

// VelocityTracker1D's addDataPoint, with the point before its time as the wheel loop passes them.
private fun AxisTracker.addPoint(dataPoint: Float, timeMillis: Long) = addDataPoint(timeMillis, dataPoint)

/**
 * enabled is a getter, so the handwriting-support check is read again on every access; branch 0
 * reads it once each time it starts a session.
 */
private object DebugFlags {
    val enabled: Boolean get() = androidx.compose.foundation.text.handwriting.isStylusHandwritingSupported
}

private object TextMeasure {
    // packed IntSize of one line of default text
    fun lineSize(style: TextStyleSpec, density: DensitySpec, resolver: FontResolver): Long =
        androidx.compose.foundation.text.computeSizeForDefaultText(style, density, resolver).packedValue
}

private object InputCleanup {
    // CoreTextField's endInputSession
    fun release(state: TextInputState) {
        // onBlur runs only while a session exists, and nulling the session afterwards makes a
        // second release call do nothing.
        state.inputSession?.let { androidx.compose.foundation.text.TextFieldDelegate.onBlur(it, state.processor, state.onValueChange) }
        state.inputSession = null
    }
}

/**
 * Each branch reads the slots through casts, so a slot of the wrong type for the chosen stateIndex
 * fails with ClassCastException at that cast. Any stateIndex outside 0 to 9 runs the drag loop in
 * the else branch.
 */
class MultiStateCoroutine(
    private val thisOfClosure: Any?,
    private val aliveFrequencies: Any?,
    private val frequencies: Any?,
    private val blackList: Any?,
    private val automaticLanguage: Any?,
    private val stateIndex: Byte
) : Function2<Any?, Any?, Any?> {

    /** The form the coroutine launchers build, with the continuation slot of a suspend lambda. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        thisOfClosure: Any?,
        aliveFrequencies: Any?,
        frequencies: Any?,
        blackList: Any?,
        automaticLanguage: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Byte
    ) : this(thisOfClosure, aliveFrequencies, frequencies, blackList, automaticLanguage, stateIndex)

    /** Launched as a coroutine: runs the body with the scope it is started in. */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // invoke(scope) here resolves to the one-argument suspend overload.
        // startCoroutineUninterceptedOrReturn runs it at once on the calling thread without a
        // dispatcher and returns either its result or COROUTINE_SUSPENDED, in which case
        // completion is resumed later.
        val block: suspend () -> Any? = { invoke(scope) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    /**
     * Leaves thisOfClosure null, but branches 3, 4, 6 and 7 cast it to non-null types, so those
     * branches need a constructor that sets it.
     */
    constructor(
        aliveFrequencies: Any?,
        frequencies: Any?,
        blackList: Any?,
        automaticLanguage: Any?,
        stateIndex: Byte
    ) : this(null, aliveFrequencies, frequencies, blackList, automaticLanguage, stateIndex)

    /**
     * Also leaves aliveFrequencies null, which suits only branch 8 and the else drag loop, the
     * branches that read neither thisOfClosure nor aliveFrequencies.
     */
    constructor(
        frequencies: Any?,
        blackList: Any?,
        automaticLanguage: Any?,
        stateIndex: Byte
    ) : this(null, null, frequencies, blackList, automaticLanguage, stateIndex)

    /**
     * The receiver is what the launching scope passes: a TaskScope for branches 0, 8 and 9, a
     * ProducerHandle for 5 and a ScrollHandle for the else branch. The other branches ignore it.
     */
    suspend fun invoke(receiver: Any?) {
        when (stateIndex.toInt()) {
            0 -> {
                val scope = receiver as TaskScope
                val host = aliveFrequencies as ViewHost
                val holder = blackList as SessionHolder
                val tracker = MotionTracker(host.view)
                // The transform lambda yields null whenever the node has no coordinates or they
                // are detached, so no screen transform is applied then.
                val session = ViewSession(host.view, { m: androidx.compose.ui.graphics.Matrix -> (automaticLanguage as ViewListener).layoutCoordinates?.takeIf { it.isAttached }?.transformToScreen(m) }, tracker)
                if (DebugFlags.enabled) {
                    // The tracker coroutine starts only when handwriting is supported, and it
                    // shares holder and tracker with the session built below.
                    CoroutineLauncher.launch(scope, null, TrackerLambda(holder, tracker, null, 0), 3)
                }
                (frequencies as SessionCallback?)?.invoke(session)
                // The session is published only after the callback has seen it, and the finally block
                // clears it even when startInputMethod ends by cancellation.
                holder.session = session
                try {
                    // runs until the coroutine is cancelled
                    host.startInputMethod(session)
                } finally {
                    holder.session = null
                }
            }

            1 -> {
                val fuzzy = thisOfClosure as String?
                val sections = aliveFrequencies as ArrayList<*>
                val searchUpdate = blackList as MutableValue
                val listState = automaticLanguage as ValueSource

                if (fuzzy != null) {
                    // Scrolls to the top only when the query differs from the last stored one and
                    // the list is expanded or its first section is visible. A null query never
                    // scrolls.
                    if (fuzzy != searchUpdate.value as String? &&
                        (ListState.isExpanded(listState) || (CollectionUtils.firstOrNull(sections) as SectionEntry?)?.isVisible() == true)
                    ) {
                        (frequencies as ListController).scrollTo(0)
                    }
                }

                // The query is stored only when the list is expanded or the first section is
                // visible. Otherwise searchUpdate keeps the old text, so a later run still sees
                // the query as changed. Example: with query "ab", stored "a", the list collapsed
                // and the first section visible, the list scrolls to 0 and then stores "ab". With
                // that section hidden, neither happens.
                if (!ListState.isExpanded(listState)) {
                    val entry = CollectionUtils.firstOrNull(sections) as SectionEntry?
                    if (entry != null && entry.isVisible()) {
                        searchUpdate.value = fuzzy
                    }
                } else {
                    searchUpdate.value = fuzzy
                }
            }

            2 -> {
                val clearSearch = frequencies as MutableValue
                // Nothing runs while no pending query is set.
                val it = clearSearch.value as String? ?: return
                // The search runs only after a 3000 ms pause. The flag is read after that pause,
                // so a change made during it is used.
                Delays.pause(3000L)
                val engine = (aliveFrequencies as SearchController).engine
                val flag = (blackList as MutableValue).value as Boolean
                engine.search(it, null, flag)
                // Both values are reset only after search returns; an exception from search leaves
                // them set.
                clearSearch.value = null
                (automaticLanguage as MutableValue).value = false
            }

            3 -> {
                val textState = thisOfClosure as TextInputState
                try {
                    // Each new value of the state goes to StateCollector with the input service,
                    // IME options and selection manager. The finally block releases the input
                    // session however collection ends, including by cancellation.
                    FlowFactory.fromState { (aliveFrequencies as MutableValue).value }
                        .collect(
                            StateCollector(
                                textState,
                                frequencies as InputSession,
                                blackList as ImeOptions,
                                automaticLanguage as ImeActionHandler,
                                1
                            )
                        )
                } finally {
                    InputCleanup.release(textState)
                }
            }

            4 -> {
                val requester = thisOfClosure as RectRequester
                val value = aliveFrequencies as TextValue
                val textDelegate = (frequencies as TextInputState).textDelegate
                val layout = (blackList as LayoutHolder).value
                val mapping = automaticLanguage as OffsetMapping
                val offset = mapping.originalToTransformed(value.selection.end)
                // Picks the caret rectangle. Inside the text it is the rect at offset. At the end
                // of non-empty text it is the rect of the last character. For empty text it is a
                // box 1 wide and one default line high. Example: text "abc" with selection end 3
                // and an identity mapping gives getCursorRect(2).
                val rect = if (offset < layout.layoutInput.text.text.length) {
                    layout.getCursorRect(offset)
                } else if (offset != 0) {
                    layout.getCursorRect(offset - 1)
                } else {
                    val size = TextMeasure.lineSize(
                        textDelegate.style as TextStyleSpec,
                        textDelegate.density as DensitySpec,
                        textDelegate.fontFamilyResolver
                    )
                    // The low 32 bits of a packed IntSize hold its height.
                    Bounds(0.0F, 0.0F, 1.0F, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.bringIntoView(rect)
            }

            5 -> {
                // The receiver is the produceState scope, and it is handed to ForwardingLambda
                // along with the context and the source flow.
                val producer = receiver as ProducerHandle
                Suspensions.repeatOnState(
                    aliveFrequencies as LifecycleRef,
                    frequencies as LifecycleStage,
                    ForwardingLambda(blackList as ContextHolder, automaticLanguage as SourceFlow, producer, null)
                )
            }

            6 -> {
                // The map is read once. If it is null nothing starts, and a map set later is not
                // seen by this run.
                val map = (aliveFrequencies as MutableValue).value as org.maplibre.android.maps.l?
                if (map != null) {
                    val host = thisOfClosure as LifecycleHost
                    Suspensions.repeatOnState(
                        host.lifecycle,
                        LifecycleStage.RESUMED,
                        MapSyncLambda(
                            frequencies as MapState,
                            map,
                            blackList as MutableValue,
                            automaticLanguage as CameraState,
                            null
                        )
                    )
                }
            }

            7 -> {
                val store = (thisOfClosure as ProfileScreenModel).repository.profiles()
                val note = automaticLanguage as String?
                val trimmed = note
                    ?.let { StringOps.trim(it).toString() }
                    ?.takeUnless { StringOps.isBlank(it) }
                val updated = ProfileData.copyWith(
                    aliveFrequencies as ProfileData,
                    frequencies as String,
                    blackList as ProfileKind,
                    trimmed,
                    505
                )
                store.update(Records.wrap(updated))
            }

            8 -> {
                // The Job from the receiver's context is recorded as runnerJob, and finally
                // compares against it to clear only this run's claim.
                val job = Jobs.from((receiver as TaskScope).context())
                val driver = frequencies as RecomposeDriver
                // Under stateLock, a closed driver rethrows its close cause, and a shut-down or
                // shutting-down driver is rejected. A second runner is also rejected before this
                // job is claimed.
                synchronized(driver.stateLock) {
                    val cause = driver.closeCause
                    if (cause != null) {
                        throw cause
                    }
                    // Recomposer.State orders ShutDown and ShuttingDown below all other states, so
                    // <= matches both.
                    if (driver.currentState.value <= DriverState.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (driver.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    driver.runnerJob = job
                    // A non-null pendingWork result is reported through Checks.fail, both here and
                    // again in finally.
                    if (driver.pendingWork() != null) {
                        Checks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }

                val observer = ApplyObserver(driver, 0)
                // The apply observer is registered before the running set is updated and the
                // scopes are invalidated, and it is disposed first in finally.
                val handle = androidx.compose.runtime.snapshots.Snapshot.registerApplyObserver(observer)

                // append this driver's info to the shared linked set, retrying until the swap succeeds
                val info = driver.info
                // Appends info as the new last element of a persistent ordered set. An empty set
                // gets info as both first and last, with sentinel links. Otherwise the old last
                // element's next link points to info, and info's previous link points back to it.
                // If info is already present, updated is current and the loop ends without a swap.
                // A failed compareAndSet rereads the set and retries.
                do {
                    val running = RecomposeDriver.running
                    val current = running.value as LinkedKeySet
                    val links = current.hashMap
                    val updated = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        LinkedKeySet(info, info, links.put(info, KeyLinks(Sentinel.SENTINEL, Sentinel.SENTINEL)))
                    } else {
                        val last = current.lastElement
                        val lastLinks = links.get(last)!! as KeyLinks
                        LinkedKeySet(
                            current.firstElement,
                            info,
                            links.put(last, KeyLinks(lastLinks.previous, info)).put(info, KeyLinks(last, Sentinel.SENTINEL))
                        )
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))

                try {
                    // The composition list is taken under the lock, then walked outside it.
                    val compositions = synchronized(driver.stateLock) {
                        driver.knownCompositions()
                    }
                    for (i in 0 until compositions.size) {
                        // Every RecomposeScopeImpl in each known composition's slot table is
                        // invalidated, so those scopes recompose once this runner starts. Slots of
                        // other types and scopes without an owner are skipped.
                        for (entry in (compositions[i] as CompositionNode).slotTable.slots) {
                            val scopeEntry = entry as? ScopeEntry
                            if (scopeEntry != null) {
                                scopeEntry.owner?.invalidate(scopeEntry, null)
                            }
                        }
                    }
                    // Runs the caller's block with the frame clock. The finally block runs whether
                    // the block returns, throws or is cancelled.
                    Scopes.withScope(BlockLambda(blackList as RecomposeBlock, automaticLanguage as FrameSource, null, 20))
                } finally {
                    handle.dispose()
                    synchronized(driver.stateLock) {
                        // runnerJob is cleared only if it still holds this job, so a claim made by
                        // another run is left in place.
                        if (driver.runnerJob === job) {
                            driver.runnerJob = null
                        }
                        if (driver.pendingWork() != null) {
                            Checks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The driver's info is removed from the registry after the lock is released.
                    DriverRegistry.remove(driver.info)
                }
            }

            9 -> {
                // StepLambda runs through Suspensions.guarded with the TaskGate and is given the
                // scope, list source, animator and pager state.
                Suspensions.guarded(
                    aliveFrequencies as TaskGate,
                    StepLambda(
                        receiver as TaskScope,
                        frequencies as ListSource,
                        blackList as Animator,
                        automaticLanguage as PagerModel,
                        null,
                        2
                    )
                )
            }

            else -> {
                // Each pass scrolls by the current sample's delta and stops once a finished sample
                // has been scrolled. Otherwise it waits for the next sample from the channel,
                // feeds it to the velocity trackers and merges in one more sample if one is
                // already queued.
                val handle = receiver as ScrollHandle
                val dragDriver = frequencies as DragDriver
                val converter = blackList as AxisConverter
                val sampleRef = automaticLanguage as ValueRef
                while (true) {
                    // The delta is the converter's axis component of the packed offset, passed
                    // through reverseIfNeeded. The axis then maps it back to an Offset for
                    // scrollBy, and the amount scrollBy consumed is discarded.
                    val delta = with(converter) { Offset((sampleRef.value as DragSample).offset).toFloat().reverseIfNeeded() }
                    val axis = dragDriver.axis
                    with(axis) { handle.scrollBy(delta.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput).toFloat().reverseIfNeeded() }
                    // The finished check comes after scrolling, so the last sample's movement is
                    // still applied.
                    if ((sampleRef.value as DragSample).finished) {
                        break
                    }

                    sampleRef.value = Scopes.withScope(ReceiveLambda(dragDriver.channel, null, 3))
                    val sample = sampleRef.value as DragSample
                    // The high 32 bits of the packed offset hold x and the low 32 bits hold y,
                    // each as raw float bits.
                    val tracker = dragDriver.tracker
                    (tracker.xTracker as AxisTracker).addPoint(Float.fromBits((sample.offset shr 32).toInt()), sample.time)
                    (tracker.yTracker as AxisTracker).addPoint(Float.fromBits((sample.offset and 0xffffffffL).toInt()), sample.time)

                    // fold in a pending sample if one is already queued
                    val next = DragDriver.pollNext(dragDriver.channel)
                    // A queued sample is added to the trackers and merged into the current one, so
                    // both move the content in a single scrollBy on the next pass.
                    if (next != null) {
                        val nextTracker = dragDriver.tracker
                        (nextTracker.xTracker as AxisTracker).addPoint(Float.fromBits((next.offset shr 32).toInt()), next.time)
                        (nextTracker.yTracker as AxisTracker).addPoint(Float.fromBits((next.offset and 0xffffffffL).toInt()), next.time)
                        sampleRef.value = (sampleRef.value as DragSample).merge(next)
                    }
                }
            }
        }
    }
}
