/*
 * Polls every five seconds for cached GeoJSON sources whose drawn features lag the latest recorded
 * revision, and bumps reloadCounter to request a reload. A source counts only if its quiet
 * revision belongs to this map and has a point inside the current bounds. Two stale checks in a
 * row are needed, reloads happen at most once per two minutes as tracked in the shared cache, and
 * the loop ends after one reload.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class StaleMapReloader(
    private val cache: MapCache,
    private val map: org.maplibre.android.maps.l,
    private val mapState: androidx.compose.runtime.State<org.maplibre.android.maps.f?>,
    private val reloadCounter: MutableIntState,
) {
    private var staleCount = 0
    private val quietThresholdMs = 5_000L
    private val staleCheckIntervalMs = 5_000L
    private val reloadCooldownMs = 120_000L

    suspend fun run() {
        while (true) {
            delay(staleCheckIntervalMs)

            // A missing map state or bounds skips this round without changing staleCount.
            val bounds = (mapState.value ?: continue).c.e().j ?: continue
            val now = System.currentTimeMillis()

            val stale = cache.entries.filter { (srcId, revs) ->
                // Find the latest revision that has been quiet long enough to have been drawn.
                revs.lastOrNull {
                    (now - it.updatedAt) >= quietThresholdMs
                }?.let { old ->
                    if (old.map !== map || old.points.isEmpty()) return@let false
                    if (old.points.none { bounds.contains(it) }) return@let false
                    val result = runCatching {
                        (map.getSource(srcId) as? org.maplibre.android.style.sources.GeoJsonSource)?.a()
                    }.getOrNull() ?: return@let false
                    // If the source has no features, or none with a rev property, neMax is -1, so
                    // any recorded revision of 0 or above counts as stale.
                    val neMax = if (result.isEmpty()) -1L else result.maxOf { f ->
                        (f.getNumberProperty("rev")?.toLong() ?: -1L)
                    }
                    // The source still shows an older revision than the one recorded.
                    neMax < old.revision
                } ?: false
            }.keys.toList()

            if (stale.isEmpty()) {
                staleCount = 0
            } else {
                staleCount++
            }

            if (staleCount >= 2) {
                val checkedAt = System.currentTimeMillis()
                if (checkedAt - cache.lastReloadAt > reloadCooldownMs) {
                    cache.lastReloadAt = checkedAt
                    Log.w("TopoKin", "Map stopped drawing $stale: loading it again")
                    reloadCounter.intValue = reloadCounter.intValue + 1
                    break
                }
            }
        }
    }
}
