/*
 * Forwards both members to ResultChecks and ResultCheck, so the real behaviour, including the
 * clickable mask bits, lives there.
 */
package unnamed

import androidx.compose.ui.Modifier

/** kotlin.ResultKt.throwOnFailure and Modifier.clickable, merged by R8 under this name. */
object ResultKt {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)

    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        ResultCheck.clickable(modifier, enabled, onClickLabel, onClick, mask)
}
