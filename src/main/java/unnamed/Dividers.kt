/*
 * Lets Java draw a material3 horizontal divider with a plain Float thickness and a Long colour;
 * both default to DividerDefaults.
 */
package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3 HorizontalDivider(modifier, thickness, color), thickness in dp and the colour packed. */
object Dividers {
    @JvmStatic @Composable
    fun horizontal(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) =
        HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
}
