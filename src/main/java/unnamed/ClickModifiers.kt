/*
 * Adds a click handler to a Modifier for Java callers, with a mask standing in for kotlin's
 * default arguments; onTap is the same call under another name.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier.clickable(enabled, onClickLabel, onClick); bit 0 of the mask leaves enabled at its default. */
object ClickModifiers {
    /**
     * With bit 0 of the mask set, enabled is true whatever was passed: for example, enabled false
     * with mask 1 gives an enabled clickable.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled || mask and 1 != 0, onClickLabel) { onClick.invoke() }

    @JvmStatic fun onTap(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        clickable(modifier, enabled, onClickLabel, onClick, mask)
}
