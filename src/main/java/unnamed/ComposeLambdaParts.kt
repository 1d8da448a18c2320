/*
 * Supplies small types for slots, semantics, messages and the map that the composable lambdas
 * take. Only StateHandler and the viewport carry behaviour: one sets a row's selected semantics
 * from shared state, and the other lays out an empty Box. The rest only hold data.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

// Parts of ComposeLambda's cases 0, 1, 3, 5 and 10, which nothing in the app builds: the smallest
// forms their calls need.

/** A composable slot given the callback that selects it. */
interface ContentSlot {
    fun show(onSelect: Callback, composer: Composer, changed: Int)
}

/** The semantics block of a selectable row: selected while the state holds true. */
class StateHandler(private val state: MutableState<Any?>, private val kind: Byte) : ClickHandler {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).selected = state.value == true
        return Unit
    }
}

/** Who sent a message (name, own or not) and the replies heard for it. */
class SenderInfo(@JvmField val name: String, private val outgoing: Boolean, @JvmField val replies: ArrayList<Any?>) {
    /**
     * The flag can be read only through this method, while name and replies are plain fields.
     */
    fun isOutgoing(): Boolean = outgoing
}

/** One reply: its title and the items it lists. */
class ReplyEntry(@JvmField val title: String, @JvmField val items: List<String>)

/** Whether the map takes gestures. */
class GestureState(@JvmField val enabled: Boolean)

/** The map viewport composable: a box of the modifier's size. */
object MapViewportKt {
    @JvmStatic
    @Composable
    fun viewport(onLongPress: Callback, modifier: Modifier, cameraPosition: ViewportState, gestureState: GestureState) {
        // Draws an empty Box, so size and placement come wholly from modifier.
        Box(modifier)
    }
}

/** Settings a dialog button applies. */
class SettingsHolder

/** A panel button's action (kinds 7 and 11); nothing builds it, so it does nothing. */
class MapActionLambda private constructor(private val kind: Byte) : Callback {
    constructor(viewModel: MapViewModel, data: KeyData, dirState: MutableState<*>, exportFmt: MutableState<*>, kind: Byte) : this(kind)
    constructor(settings: SettingsHolder, first: MutableState<*>, second: MutableState<*>, third: MutableState<*>, kind: Byte) : this(kind)

    /**
     * Returns Unit without touching anything; both constructors keep only kind.
     */
    override fun invoke(): Any? = Unit
}
