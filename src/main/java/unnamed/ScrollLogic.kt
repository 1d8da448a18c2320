/*
 * Exposes one scroll step as a top-level function that Java can call. It sends a float delta
 * through nested scrolling as user input and returns the amount consumed along the axis.
 */
@file:JvmName("ScrollLogic")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE") // NestedScrollScope and ScrollingLogic are foundation internals

package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

// foundation's ScrollingLogic (Kotlin files import it as ScrollLogic): the scroll step that its
// semantics scroll runs on each frame, for Java.
fun consume(logic: ScrollingLogic, scope: NestedScrollScope, delta: Float): Float = with(logic) {
    // Reversing both before and after keeps the returned amount in the caller's sign, even when
    // the scroll direction is reversed.
    scope.scrollBy(delta.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput).toFloat().reverseIfNeeded()
}
