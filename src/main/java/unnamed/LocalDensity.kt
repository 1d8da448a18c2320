/*
 * Gathers Compose entry points that Java callers reach as statics: the platform density local
 * under three names, a MaterialTheme wrapper and a thrower for an unprovided local.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Density

/** The LocalDensity composition local, MaterialTheme, and the error for a composition local nobody provides. */
object LocalDensity {
    @JvmField val KEY: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity
    /**
     * DENSITY and density are the same object as KEY, so providing or reading any one of the three
     * affects the same local.
     */
    @JvmField val DENSITY = KEY
    @JvmField val density = KEY

    /**
     * The Java-style content runs inside MaterialTheme's content slot, called with the current
     * composer and changed flags 0.
     */
    @JvmStatic @Composable
    fun theme(colorScheme: ColorScheme, typography: Typography, content: Function2<Composer, Int, Any?>) =
        MaterialTheme(colorScheme, typography = typography, content = { content.invoke(currentComposer, 0) })

    /**
     * error throws IllegalStateException, so b never returns; b("Foo") throws "CompositionLocal
     * Foo not present".
     */
    @JvmStatic fun b(name: String): Nothing = error("CompositionLocal $name not present")
}
