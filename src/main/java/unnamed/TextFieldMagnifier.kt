/*
 * Puts foundation's animated selection magnifier on a text field and feeds the size that the
 * platform magnifier reports back into Compose state. ActionModifier reads the handle centre from
 * a Supplier and builds each platform magnifier with the shared factory. It hands every reported
 * size to a ClickHandler. DensityAction is such a handler: it converts the DpSize to whole pixels
 * with the current Density and stores the packed result in a MutableState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE") // foundation's magnifier internals

package unnamed

import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/** The platform magnifier factory foundation's text field magnifier uses. */
object ModifierDefaults {
    /**
     * Resolved once, when ModifierDefaults first initialises, so every magnifier built here shares
     * one platform factory.
     */
    @JvmField
    val DEFAULT: PlatformMagnifierFactory = PlatformMagnifierFactory.getForCurrentPlatform()
}

/**
 * foundation's text field magnifier block (textFieldMagnifier's composed factory): the animated
 * selection magnifier around center, whose platform magnifier reports its size to onSizeChanged.
 */
class ActionModifier(private val center: Supplier, private val onSizeChanged: ClickHandler, private val kind: Byte) :
    (Modifier, Composer, Int) -> Modifier {
    /**
     * center.invoke() must return an Offset, or the cast throws when the magnifier reads its
     * centre. The platform magnifier's source is the animated position lambda rather than center
     * itself, so the glass glides instead of jumping.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.animatedSelectionMagnifier(
            magnifierCenter = { center.invoke() as Offset },
            platformMagnifier = { position ->
                Modifier.magnifier(
                    sourceCenter = { position() },
                    onSizeChanged = { size -> onSizeChanged.invoke(size) },
                    useTextDefault = true,
                    platformMagnifierFactory = ModifierDefaults.DEFAULT,
                )
            },
        )
}

/** The magnifier's onSizeChanged block: stores its size in pixels (a packed IntSize) in the state. */
class DensityAction(private val density: Density, private val state: MutableState<Any?>, private val kind: Byte) : ClickHandler {
    override fun invoke(size: Any?): Any? {
        val dp = (size as DpSize)
        // roundToPx rounds each side to whole pixels. For example, 100.4 dp at density 2.0 is
        // 200.8 px and is stored as 201.
        state.value = ValueKey(with(density) { IntSize(dp.width.roundToPx(), dp.height.roundToPx()) }.packedValue)
        return Unit
    }
}
