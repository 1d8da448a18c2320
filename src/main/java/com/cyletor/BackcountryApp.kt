package com.cyletor

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.SharedPreferences
import android.net.wifi.WifiManager
import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.maplibre.android.MapLibre
import org.maplibre.android.storage.FileSource
import unnamed.AppUpdater
import unnamed.AppWarmupJob
import unnamed.BaseUrlProvider
import unnamed.BleRadioPipe
import unnamed.RadioPlayer
import unnamed.GroupController
import unnamed.LinkFailed
import unnamed.LocationSource
import unnamed.ImageryDownloader
import unnamed.MapComponents
import unnamed.MapDownloader
import unnamed.MeshCodec
import unnamed.NotificationHelper
import unnamed.NumberParser
import unnamed.RadioInfo
import unnamed.StatusLog
import unnamed.StringPrefix
import unnamed.TopoKinRadio
import unnamed.Tracker
import unnamed.TrackerSound
import unnamed.TripRecorder
import unnamed.GpsLocation
import unnamed.AlertChecker
import unnamed.AlertNotifier
import unnamed.MessageEntity
import unnamed.NotificationActions
import unnamed.UdpMeshLink

class BackcountryApp : Application() {

    @JvmField val log = StatusLog()

    /** Scope for the app's long-running work. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val database: TrackerDatabase by lazy { TrackerDatabase.open(this) }
    val holder by lazy { StringPrefix() }
    val locationSource: LocationSource by lazy { LocationSource(this) }
    @JvmField val routeHolder = lazy { AppUpdater(this, BaseUrlProvider(this), scope) }
    val pairingHolder by lazy { BaseUrlProvider(this) }
    val radioHolder by lazy { BaseUrlProvider(this) }
    val locationHolder: TripRecorder by lazy { TripRecorder(this) }
    val trackerHolder by lazy { BaseUrlProvider(this) }
    val controller: GroupController by lazy { GroupController(this, scope) }
    @JvmField val mapHolder = lazy { NotificationHelper(this) }
    val tracker: Tracker by lazy { Tracker(this) }
    val playerHolder by lazy { BaseUrlProvider(this) }
    /** Group texts held back until a radio is paired. */
    val player: RadioPlayer by lazy { RadioPlayer(this) }
    val prefs: SharedPreferences by lazy { getSharedPreferences("radio", MODE_PRIVATE) }
    val mapDownloader: MapDownloader by lazy {
        MapDownloader(this, components.offlineMaps, BaseUrlProvider(this), scope).also { downloader ->
            // Each installed region fetches its search index.
            scope.launch { downloader.events.changes.collect { components.searchIndex.downloadMissingIndexes() } }
        }
    }
    /** The app update check and download. */
    val updater: AppUpdater get() = routeHolder.value
    /** Offline regions and their search index. */
    val components: MapComponents by lazy { MapComponents(this, BaseUrlProvider(this)) }
    @JvmField val searchIndex = lazy { components.searchIndex }
    /** Satellite imagery saved into MBTiles. */
    val imageryDownloader: ImageryDownloader by lazy { ImageryDownloader(this, scope) }
    /** This phone's own position: the map's "you" and the tracker's fixes. */
    val location: StateFlow<GpsLocation?> get() = locationSource.location
    val gpsTracker: LocationSource get() = locationSource
    /** Stray, quiet-radio and Help alerts on the group's trackers; checks run while the app lives. */
    val alertMonitor: AlertChecker by lazy {
        AlertChecker(scope, controller.groupSession, database, getSharedPreferences("alerts", MODE_PRIVATE), AlertNotifier(mapHolder.value))
    }
    /** True while any tracker alert (stray, quiet radio, Help) is switched on. */
    val alertsEnabled: StateFlow<Boolean> by lazy {
        alertMonitor.alertSettings
            .map { it.strayMeters > 0 || it.quietMinutes > 0 || it.helpEnabled }
            .stateIn(scope, SharingStarted.Eagerly, true)
    }
    /** The trip recorder; a screen showing the trip registers with it (track/untrack). */
    fun settings(): TripRecorder = locationHolder

    /** A chat message came in: notify it (with Reply and "I'M OK") unless a screen is started. */
    suspend fun onTraffic(message: MessageEntity): Any? =
        NotificationActions(this, 0).transform(message)

    /** The relay connection changed: the change goes into the status log the radio screen shows. */
    fun onStatusChanged(previous: Any?, status: Any?) {
        if (previous != null && previous != status) log.log("Group relay: ${previous.toString().lowercase()} -> ${status.toString().lowercase()}")
    }

    /**
     * Something the tracker alerts read changed (alert or group settings, fixes, the relay link,
     * messages from the trackers): the alerts are checked at once instead of at the next minute.
     * [displayed] holds the values already checked, so a repeat of the same values is skipped.
     */
    suspend fun refreshDisplayed(values: List<Any?>, displayed: HashSet<Any>) {
        if (!displayed.add(values)) return
        displayed.retainAll { it === values }
        alertMonitor.check(values)
    }

    /** A member checked where this phone is: a quiet notice unless a screen is started. */
    suspend fun onEvent(memberId: String): Any? =
        NotificationActions(this, 1).transform(memberId)
    private val selectedRadio = MutableStateFlow<RadioInfo?>(null)
    val radioState: StateFlow<RadioInfo?> = selectedRadio
    val setupStatus = MutableStateFlow<String?>(null)
    @Volatile @JvmField var started = false
    private var multicastLock: WifiManager.MulticastLock? = null

    fun loadSavedRadio() {
        val address = prefs.getString("address", null)
        // A missing name falls back to "Radio"; a missing address means no radio is selected.
        selectedRadio.value = if (address != null) RadioInfo(address, prefs.getString("name", null) ?: "Radio") else null
    }

    /** Hands the controller a link to the paired radio, or to the simulated one when that is switched on. */
    fun applyRadio() {
        val simulated = prefs.getBoolean("simulated", false)
        if (simulated) {
            // The lock is not reference counted and is made at most once, so calling applyRadio
            // repeatedly never stacks acquisitions and one release frees it.
            if (multicastLock == null) {
                multicastLock = getSystemService(WifiManager::class.java)?.createMulticastLock("backcountry-sim-radio")?.apply {
                    setReferenceCounted(false)
                    acquire()
                }
            }
            log.log("Using the simulated Wi-Fi radio")
            controller.useRadio(UdpMeshLink(scope))
            return
        }
        // Switching off the simulated radio releases the multicast lock; on a first call with no
        // lock this does nothing.
        multicastLock?.release()
        multicastLock = null
        val info = radioState.value
        log.log(if (info != null) "Using ${info.name} (${info.address})" else "No radio paired")
        controller.useRadio(
            info?.let { RadioInfo -> TopoKinRadio(link = BleRadioPipe(this, RadioInfo.address, scope, log), scope = scope, log = log) }
        )
    }

    /** Bonds the radio at [address] if needed, connects to it and runs [intent] on the link, which is closed
     *  afterwards. Returns what [intent] returns. */
    suspend fun pairAndConnect(
        address: String,
        log: (String) -> Unit,
        intent: suspend (TopoKinRadio) -> Any?
    ): Any? {
        val adapter = getSystemService(BluetoothManager::class.java)?.adapter ?: error("This phone has no Bluetooth")
        val device = adapter.getRemoteDevice(address)
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            log("Pairing: enter the PIN shown on that radio's screen (123456 if it has no screen)")
            device.createBond()
            // Gives the user 90 seconds to finish pairing, polling every 500 ms; a null result
            // means the timeout hit before the bond state became bonded.
            val bonded = withTimeoutOrNull(90_000L) {
                // wait for the user to finish pairing
                while (device.bondState != BluetoothDevice.BOND_BONDED) delay(500)
            }
            if (bonded == null) error("Pairing didn't finish")
        }

        // A scope of its own, so cancelling it in the finally block stops only this connection's
        // work and leaves the app scope running.
        val keepAlive = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val radio = TopoKinRadio(link = BleRadioPipe(this, address, keepAlive, this.log), scope = keepAlive, log = this.log)
        try {
            log("Connecting to it…")
            radio.start()
            val connected = withTimeoutOrNull(60_000L) { radio.awaitConnected() }
            // Prefers the link's own last error over the generic hint when the 60-second wait runs
            // out.
            if (connected == null) error((radio.link.connection.value as? LinkFailed)?.reason ?: "It didn't connect; is it on and close by?")
            return intent(radio)
        } finally {
            radio.stop()
            keepAlive.cancel()
        }
    }

    /** Programs the paired radio for the group's channel and returns a status line for the user. */
    suspend fun setUpRadio(): String {
        val connectedRadio = controller.currentRadio() ?: return "Pair a radio first."
        val group = controller.channelKey() ?: return "Join a group first: the radio channel comes from your group."
        setupStatus.value = "Setting up your radio…"
        val uiPrefs = getSharedPreferences("ui", MODE_PRIVATE)
        val pass = TrackerSound.parse(uiPrefs.getString("my_radio_sound", null)) ?: TrackerSound.DEFAULT
        // Any failure from building the tone or key, or from setUp, becomes a status line instead
        // of propagating.
        val result = runCatching {
            val tone = pass.toSoundSettings()
            val radioKey = buildRadioKey()
            connectedRadio.configureGroup("TopoKin", group, sound = tone, owner = radioKey)
        }
        val updatedStatus = result.getOrElse { t: Throwable -> "Couldn't set it up: ${t.message}" }
        setupStatus.value = updatedStatus
        return updatedStatus
    }

    fun buildRadioKey(): Pair<String, String>? {
        val obj = controller.session.value.details.value.displayName.trim()
        // A blank or whitespace-only name gives no key, so setUp receives null.
        val value = obj.takeIf { !it.isBlank() } ?: return null
        val mostSignificantBits = NumberParser.decodeUtf8(MeshCodec.truncateToBytes(24, value))
        // The second part is encoded from the name with all whitespace removed; the first keeps
        // inner spaces after trimming.
        val leastSignificantBits = NumberParser.decodeUtf8(MeshCodec.truncateToBytes(4, value.filterNot { it.isWhitespace() }))
        return Pair(mostSignificantBits, leastSignificantBits)
    }

    override fun onCreate() {
        super.onCreate()
        MapLibre.getInstance(this)
        // The transform returns every URL unchanged.
        FileSource.getInstance(this).setResourceTransform { _, url -> url }
        // Touching the lazy property builds the controller now, before applyRadio hands it a link.
        controller  // build the group controller
        // Order matters: the saved radio must be loaded into radioState before applyRadio reads
        // it.
        loadSavedRadio(); applyRadio()  // bring up the saved radio (real or simulated)
        scope.launch { AppWarmupJob(this@BackcountryApp, 0).run() }
        val run = tracker
        run.scope.launch { run.trackPositions() }
        run.scope.launch { run.shareTrack() }
        // Tier 1 warmup runs only when the location source is not "gps".
        if (locationSource.kind.value != "gps") scope.launch { AppWarmupJob(this@BackcountryApp, 1).run() }
        scope.launch { AppWarmupJob(this@BackcountryApp, 2).run() }
        scope.launch { AppWarmupJob(this@BackcountryApp, 3).run() }
        alertMonitor  // start the tracker alert checks
    }

    companion object {
        /** The class's stability flags (0: stable), which classes holding the app read. */
        const val FLAGS = 0
    }
}
