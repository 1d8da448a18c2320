/*
 * Calls content inside the theme, using the theme's current composer and changed flags 0.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The app's theme around its screens: material3's, with the brand colour as the primary colour. */
object ComposeRunner {
    @JvmStatic
    @Composable
    fun SyncEffect(content: Function2<Composer, Int, Any?>) {
        // Color's ULong constructor takes its argument as the packed colour value, without the
        // shift that Color(Long) applies to an ARGB number. BrandColor must therefore already be
        // in packed form.
        MaterialTheme(colorScheme = lightColorScheme(primary = Color(ComposeScreens.BrandColor.toULong()))) {
            content.invoke(currentComposer, 0)
        }
    }
}
