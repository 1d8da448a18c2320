/*
 * Supplies a shared lazy-list item block that renders ActionContentLambda kind 4 with the current
 * composer and a changed mask of 0.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The content added under a list that holds a single thread: the hint of ActionContentLambda kind 4. */
object EmptyListContent {
    @JvmField
    val DEFAULT: @Composable LazyItemScope.() -> Unit = { ActionContentLambda(4).invoke(this, currentComposer, 0) }
}
