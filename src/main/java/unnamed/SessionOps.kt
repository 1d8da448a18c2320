/*
 * Static setters that write accessibility semantics from Java: a label, a pane title, a role
 * chosen by index, and a boxed live-region mode.
 */
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role

/**
 * Compose's semantics property setters, for callers that can't reach the Kotlin extension
 * properties; roles and live region modes are passed as their int values.
 */
object SessionOps {

    /**
     * The int given to setType is a position in this list: 0 is Button, 4 Tab, 8 Carousel; any int
     * outside 0 to 8 throws IndexOutOfBoundsException.
     */
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList, Role.ValuePicker, Role.Carousel)

    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        // Replaces any content description on the node with this one label.
        receiver.contentDescription = label
    }

    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, title: String) {
        // Sets the pane title, not a description property.
        receiver.paneTitle = title
    }

    @JvmStatic
    fun setType(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    /** The boxed mode for [KeyConstants.enabledKey]: 0 is polite, 1 assertive (typed Any, so Java sees it boxed). */
    @JvmStatic
    fun liveRegionMode(mode: Int): Any =
        if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
}
