/*
 * Declares the scroll and drag contracts that the gesture coroutines rely on. The interfaces
 * expose each state's scope, mutex or node. ScrollDelegate routes fling deltas through nested
 * scrolling, and MutateBlock runs a suspend block under a MutatorMutex from inside a coroutine
 * scope. The type aliases give the anchored drag's anchors and a followed state shorter names.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE") // NestedScrollScope, ScrollingLogic and ContentInViewNode are foundation internals
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The scroll and drag types that CoroutineTask's gesture bodies use. Their real classes keep these
// members private, so each is written from what the bodies call.

/** The anchors an anchored drag runs against. */
typealias GesturePoint = DraggableAnchors<Any?>

/** A state whose value a coroutine follows through a snapshot flow. */
typealias TrackedState = State<Any?>

/** An anchored draggable state: the scope its drag blocks run in. */
interface DragController {
    val scope: AnchoredDragScope
}

/** A scrollable state: scrolling flag, mutex and the scope its scroll blocks run in. */
interface DraggingState {
    /**
     * Held in a MutableState, so snapshot readers see the flag change while a scroll runs.
     */
    val isActive: MutableState<Boolean>
    /**
     * Serialises scroll blocks; a new mutation of equal or higher priority cancels the one that is
     * running.
     */
    val mutex: MutatorMutex
    val scope: ScrollScope
}

/** A scrollable node: the node that brings its children into view. */
interface ScrollableContainer {
    val node: ContentInViewNode
}

/** A fling run on a scroll scope: a suspend block that takes the continuation last. */
interface ScrollAction : SuspendFn2 {
    /**
     * Forwards both arguments to invoke unchanged, scope first and continuation last.
     */
    fun perform(scope: Any?, completion: Any?): Any? = invoke(scope, completion)
}

/** The scroll scope a fling runs in: scrolls what is left through the nested scroll scope. */
class ScrollDelegate(nestedScope: NestedScrollScope?, logic: ScrollingLogic?, kind: Int) : ScrollScope {
    /**
     * A null scope or logic throws NullPointerException here, when the delegate is built, rather
     * than at the first scroll.
     */
    private val nestedScope = nestedScope!!
    private val logic = logic!!

    /**
     * Flips the delta into the logic's direction, makes it an offset on the scroll axis, and lets
     * nested scrolling consume it as a side-effect scroll. It then turns the consumed part back
     * into a float in the caller's sign. For example, with reversal on, 10 goes in as -10 along
     * the axis, and a consumed -10 comes back as 10.
     */
    override fun scrollBy(pixels: Float): Float = with(logic) {
        nestedScope.scrollBy(pixels.reverseIfNeeded().toOffset(), NestedScrollSource.SideEffect).toFloat().reverseIfNeeded()
    }
}

/**
 * The block MutatorMutex.mutateWith runs in its coroutineScope: the real class is private, so it
 * runs the mutation through the public mutateWith.
 */
class MutateBlock(
    private val priority: MutatePriority?,
    private val mutex: MutatorMutex,
    private val block: SuspendFn2?,
    private val receiver: Any?,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Starts the block undispatched on the calling thread, with completion as its continuation. It
     * returns COROUTINE_SUSPENDED if the block suspends, and the mutation's result otherwise.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend {
            // A null priority runs as MutatePriority.Default.
            mutex.mutateWith(receiver, priority ?: MutatePriority.Default) {
                // Hands the stored block the receiver and the mutation's continuation; a null
                // block throws here.
                suspendCoroutineUninterceptedOrReturn<Any?> { block!!.invoke(this, it) }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
