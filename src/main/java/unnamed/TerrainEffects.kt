/*
 * Serves as a DisposableEffect body that sets nothing up and closes the tile source when disposed.
 * A key change disposes too, before invoke runs again with the same server.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

// The 3D terrain view's effects (MapScreenComposer.composeMap).

/** Leaving the 3D view closes the tile source (its open MBTiles databases). */
class DisposeLambda(private val server: TileSource, private val kind: Byte) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            server.close()
        }
    }
}
