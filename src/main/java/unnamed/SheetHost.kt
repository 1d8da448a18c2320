/*
 * Draws one material3 dropdown menu item from only two of render's arguments: the header becomes
 * the item's text, composed with changed 0, and a tap calls onClick and drops its result.
 * modifier, expanded, shape and colors have no effect.
 */
package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The lowered menu item of a card's More menu (ComposeLambda3 kind 0): its label, and a tap runs the
 * action (ActionDispatcher kind 4). The second label slot (ComposeLambda2 kind 1) is not drawn: the item
 * shows its label once.
 */
object SheetHost {
    @JvmStatic @Composable
    fun render(header: Function2<Composer, Int, Any?>, onClick: Action, modifier: Any?, body: Function2<Composer, Int, Any?>,
               expanded: Boolean, shape: Any?, colors: Any? = null) {
        DropdownMenuItem({ header.invoke(currentComposer, 0) }, { onClick.invoke() })
    }
}
