/*
 * Runs the platform LocationManager on behalf of named holders: acquire adds a holder and starts
 * updates if none are running, and release removes one and stops updates once the set is empty.
 * Fixes arrive through this object's own LocationListener callbacks on the main looper. They are
 * converted to GpsLocation rows and published through the location, accuracy and state flows. The
 * chosen provider kind persists in private shared preferences, and changing it restarts updates
 * that are running.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

/**
 * This phone's own position, from the platform location manager. Updates run while anyone holds
 * the source (the map on screen, tracking, sharing); [location] keeps the newest fix.
 */
class LocationSource(private val context: Context) : LocationListener {
    /**
     * A private preferences file that keeps the chosen kind across app restarts; it is read once,
     * when kind is created.
     */
    private val prefs = context.getSharedPreferences("location", Context.MODE_PRIVATE)
    /**
     * Null when the system returns no location service; every start then returns early and state
     * stays "off".
     */
    private val manager: LocationManager? = context.getSystemService(LocationManager::class.java)
    /**
     * A set, so acquiring the same holder twice counts once and a single release removes it; only
     * acquire and release, both synchronized, change it.
     */
    private val holders = mutableSetOf<String>()
    /**
     * True only between a successful requestLocationUpdates and the next stopUpdates; a failed
     * start leaves it false, so the next acquire tries again.
     */
    private var listening = false

    /** The provider asked for: "gps" (satellites) or "network" (Wi-Fi and cell, coarser). */
    val kind = MutableStateFlow(prefs.getString("kind", "gps") ?: "gps")

    /** "off", "no-permission", "waiting" (asked, no fix yet) or "fix". */
    val state = MutableStateFlow("off")

    /** Accuracy radius of the newest fix in metres, null before the first one. */
    val accuracy = MutableStateFlow<Double?>(null)

    /**
     * Only onLocationChanged writes this, and stopping updates does not clear it, so the last fix
     * is still offered after the listener is gone.
     */
    private val current = MutableStateFlow<GpsLocation?>(null)
    val location: StateFlow<GpsLocation?> = current.asStateFlow()
    val flow: StateFlow<GpsLocation?> get() = location

    /** The provider settings the screens show: the chosen kind. */
    val settings: StateFlow<String> get() = kind

    /**
     * The kind is saved before the flow changes, and any string is accepted: startUpdates treats
     * everything other than "network" as GPS. Switching from gps to network while listening passes
     * through "off" to "waiting" on the new provider, and the old fix stays held until a newer one
     * arrives.
     */
    fun setKind(value: String) {
        prefs.edit().putString("kind", value).apply()
        kind.value = value
        // A running listener moves to the new provider.
        if (listening) {
            stopUpdates()
            startUpdates()
        }
    }

    /** The map on screen holds the source while it is shown. */
    fun setActive(active: Boolean) = if (active) acquire("map") else release("map")

    @Synchronized
    fun acquire(holder: String) {
        holders.add(holder)
        // Only the first holder, or one that arrives after a failed start, triggers startUpdates;
        // later holders join the updates already running.
        if (!listening) startUpdates()
    }

    @Synchronized
    fun release(holder: String) {
        holders.remove(holder)
        // Removing a holder that was never added changes nothing; updates stop only when the last
        // holder leaves.
        if (holders.isEmpty() && listening) stopUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        val lm = manager ?: return
        // Either the fine or the coarse grant is enough to go on; with neither, state reports it
        // and listening stays false until a later acquire finds a grant.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            state.value = "no-permission"
            return
        }
        val provider = if (kind.value == "network") LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
        // A phone without that provider (no GPS chip) leaves the source off.
        val started = runCatching {
            // Once a second, delivered on the main looper so any thread may start the source.
            lm.requestLocationUpdates(provider, 1_000L, 0f, this, Looper.getMainLooper())
        }.isSuccess
        // A failed request keeps the holders, so the source restarts only when some caller
        // acquires again.
        if (!started) {
            state.value = "off"
            return
        }
        listening = true
        // Set before the last known fix is delivered, so that fix can move state on to "fix"
        // without this line overwriting it.
        state.value = "waiting"
        // A fix the provider already has shows at once; a newer one replaces it.
        lm.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
    }

    /**
     * current and accuracy keep their last values; only state goes back to "off".
     */
    private fun stopUpdates() {
        manager?.removeUpdates(this)
        listening = false
        state.value = "off"
    }

    override fun onLocationChanged(location: Location) {
        val fix = toGpsLocation(location, System.currentTimeMillis())
        // Fixes older than the one held (a late last-known fix) are dropped.
        val held = current.value
        // Only strictly older fixes are dropped, and an equal timestamp replaces the held fix:
        // with 10_000 held, an incoming 9_500 is ignored and an incoming 10_000 is taken.
        if (held != null && fix.timestamp < held.timestamp) return
        current.value = fix
        // A fix without an accuracy value sets accuracy back to null.
        accuracy.value = fix.accuracy
        state.value = "fix"
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    /**
     * The held fix stays; state shows "waiting" until the provider delivers again, because
     * onProviderEnabled changes nothing.
     */
    override fun onProviderDisabled(provider: String) {
        if (listening) state.value = "waiting"
    }

    companion object {
        /** The source kind of positions heard over the mesh radio. */
        @JvmField val MESHTASTIC = RadioKind.MESHTASTIC

        /** This phone's own member id in position rows. */
        const val SELF = "self"

        /**
         * Every call draws a new random id, so converting the same platform fix twice gives rows
         * that differ in id. Optional fields become null when the fix lacks them, and vertical
         * accuracy is read only from API 26 on. A fix with time 0 and now 5_000 gets timestamp
         * 5_000.
         */
        fun toGpsLocation(location: Location, now: Long): GpsLocation = GpsLocation(
            id = UUID.randomUUID().toString(),
            memberId = SELF,
            name = SELF,
            source = RadioKind.PHONE,
            lat = location.latitude,
            lon = location.longitude,
            altitude = if (location.hasAltitude()) location.altitude else null,
            accuracy = if (location.hasAccuracy()) location.accuracy.toDouble() else null,
            verticalAccuracy = if (Build.VERSION.SDK_INT >= 26 && location.hasVerticalAccuracy()) location.verticalAccuracyMeters.toDouble() else null,
            heading = if (location.hasBearing()) location.bearing.toDouble() else null,
            speed = if (location.hasSpeed()) location.speed.toDouble() else null,
            // A fix without a time counts as taken now.
            timestamp = if (location.time > 0L) location.time else now,
            receivedAt = now,
        )
    }
}
