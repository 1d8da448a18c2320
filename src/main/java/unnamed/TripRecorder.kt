package unnamed

import android.content.Context
import com.cyletor.BackcountryApp
import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Keeps at most one open trip and closes it when the observed location state reports a finished
 * fix.
 */
class TripRecorder(
  context: Context,
  @JvmField val repository: FixTracker,
  @JvmField val database: TrackerDatabase,
  private val scope: CoroutineScope
) {
    private var collectJob: Job? = null
    private val store = MutableStateFlow<TripLocationState?>(null)
    private val activeSources = mutableSetOf<String>()
    // The phone's position runs while a screen that shows it is tracked.
    private val locationSource = (context as BackcountryApp).locationSource
    val currentState: StateFlow<TripLocationState?> = store.asStateFlow()

    // The trip that is currently open, or null if none has been created yet.
    @JvmField val selectedTrip = MutableStateFlow<PositionRecord?>(null)
    val selectedTripFlow: StateFlow<PositionRecord?> = selectedTrip.asStateFlow()
    /** The open trip as the map screen reads it (non-null while a trip records). */
    @JvmField val current: StateFlow<PositionRecord?> = selectedTripFlow

    init {
        scope.launch { repository.initialize() }
    }

    init {
        // A trip still open in the database (the app was stopped while recording) is picked up
        // again, so its points keep their trip.
        scope.launch {
            val open = database.tripDao().observeAll().first().firstOrNull { it.endedAt == null }
            if (open != null) selectedTrip.compareAndSet(null, open)
        }
    }

    /** The app's recorder: its own fix tracker, the app's database and scope. */
    constructor(app: BackcountryApp) : this(app, FixTracker(), app.database, app.scope)

    /** The tracker reports each recorded fix here, and a finished state when tracking stops. */
    fun report(state: TripLocationState) {
        store.value = state
    }

    /** A screen that shows the trip registers while it is visible (MainActivity: "map-activity"). */
    fun track(sourceId: String) = addTrackedSource(sourceId)

    fun untrack(sourceId: String) = removeTrackedSource(sourceId)

    // Registers a source as active and starts collecting the location state
    // if no collection is running yet.
    @Synchronized
    fun addTrackedSource(sourceId: String) {
        activeSources.add(sourceId)
        locationSource.acquire(sourceId)

        // Only one collection runs at a time, so extra sources just join the set instead of
        // starting a second collector.
        if (collectJob?.isActive != true) {
            collectJob = scope.launch {
                currentState.collect { state ->
                    if (selectedTrip.value != null && state != null && state.finished) {
                        val time = state.fix?.time
                        if (time != null) {
                            setTripEnd(time)
                        }
                    }
                }
            }
        }
    }

    // Unregisters a source; the collection stops once no source is left.
    @Synchronized
    fun removeTrackedSource(sourceId: String) {
        activeSources.remove(sourceId)
        locationSource.release(sourceId)
        // Removing an unknown id is harmless; the job is cancelled only when the last source is
        // gone.
        if (activeSources.isEmpty()) {
            collectJob?.cancel()
            collectJob = null
        }
    }

    /**
     * Writes the trip back with its end time and clears the selection, so a later finished state
     * does nothing until a new trip is created.
     */
    suspend fun setTripEnd(time: Long) {
        val trip = selectedTrip.value ?: return
        database.tripDao().insertRoute(trip.copy(endedAt = time))
        selectedTrip.value = null
    }

    suspend fun createTrip(time: Long): PositionRecord {
        // Returns the open trip unchanged if there is one, so repeated calls never create
        // duplicates.
        return selectedTrip.value ?: run {
            val dateFormat = SimpleDateFormat("MMM d", Locale.getDefault());
            // A fix at a time in March 5 gives a title like "Mar 5 trip", formatted in the default
            // locale.
            val title = "${dateFormat.format(Date(time))} trip"
            val new = PositionRecord(UUID.randomUUID().toString(), title, time, null, null, null)

            database.tripDao().insertRoute(new)

            // A finished state left from an earlier trip must not end this one.
            val stale = store.value
            if (stale != null && stale.finished) store.compareAndSet(stale, null)

            selectedTrip.value = new
            new
        }
    }
}
