/*
 * Kotlin helpers for Java callers: d makes a modifier clickable, and k rethrows the failure of a
 * failed result.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** ClickableKt.clickable (mask bit 0 leaves enabled at its default) and ResultKt.throwOnFailure. */
object rk3 {
    // onClick comes as a raw Function0 (ym0) from the screens
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, onClickLabel, onClick = onClick as () -> Unit)

    @JvmStatic fun k(result: Any?) = ResultChecks.throwOnFailure(result)
}
