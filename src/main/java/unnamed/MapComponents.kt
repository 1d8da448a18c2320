/*
 * Builds the offline map manager and the search index downloader once for each context and base
 * URL provider. The manager gets a supplier that asks the location service for the phone's
 * position every time it is invoked, not just once at construction.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

/**
 * The offline-map parts the app shares: the region manager, which picks the region around the
 * phone's last known position, and the search-index downloader over its regions.
 */
class MapComponents(context: Context, baseUrlProvider: BaseUrlProvider) {
    @JvmField val offlineMaps = OfflineMapManager(context, object : Supplier {
        override fun invoke(): Any? = lastKnownPosition(context)
    })

    /**
     * searchIndex is built from offlineMaps, so it must stay declared after it.
     */
    @JvmField val searchIndex = SearchIndexDownloader(offlineMaps, baseUrlProvider)

    companion object {
        /** The freshest last known fix of any provider as (latitude, longitude), or null without one or without permission. */
        @JvmStatic
        fun lastKnownPosition(context: Context): Pair<Double, Double>? {
            // Either fine or coarse location permission is enough; with neither, no fix is read.
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) return null
            val manager = context.getSystemService(LocationManager::class.java) ?: return null
            // getProviders(true) lists only enabled providers, and providers without a fix are
            // skipped. runCatching turns any failure of the lookups into null, and an empty result
            // also gives null. Of the rest, the fix with the newest time wins.
            val best = runCatching {
                manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            }.getOrNull() ?: return null
            return Pair(best.latitude, best.longitude)
        }
    }
}
