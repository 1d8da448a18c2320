package unnamed

import android.content.Context
import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
  private val repository: FixTracker,
  private val database: TrackerDatabase,
  private val scope: CoroutineScope
) {
    private var collectJob: Job? = null
    private val store = RequestBuilder(context)
    private val activeSources = mutableSetOf<String>()
    val currentState: StateFlow<TripLocationState?> = store.state

    // The trip that is currently open, or null if none has been created yet.
    private val selectedTrip = MutableStateFlow<PositionRecord?>(null)
    val selectedTripFlow: StateFlow<PositionRecord?> = selectedTrip.asStateFlow()

    init {
        scope.launch { repository.initialize() }
    }

    // Registers a source as active and starts collecting the location state
    // if no collection is running yet.
    @Synchronized
    fun addTrackedSource(sourceId: String) {
        activeSources.add(sourceId)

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
        database.tripDao().insertRoute(trip.copy(end_timestamp = time))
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

            selectedTrip.value = new
            new
        }
    }
}
