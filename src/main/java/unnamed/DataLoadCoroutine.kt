/*
 * Runs one of four suspending jobs chosen by kind, casting the untyped arguments to what that job
 * needs. Kind 0 drains a channel and launches an ItemTask for each item. Kind 1 encodes an export
 * while holding a semaphore. Kind 2 builds one ordered list of search results from a parsed
 * coordinate, repository places, waypoints, located group members and located trackers. Any other
 * kind registers a lifecycle observer that runs the block and suspends until the observer resumes
 * the continuation. In every case, once it returns or throws, any stored job is cancelled and the
 * observer is removed.
 */
package unnamed

import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import java.util.ArrayList
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

// The real types behind the generic names the bodies cast to.
private typealias ItemChannel = ReceiveChannel<Any?>
/**
 * The block type cast to in the lifecycle branch; it runs with a CoroutineScope receiver.
 */
private typealias BinaryFunction = suspend CoroutineScope.() -> Unit

/** A state's current value, as the bodies read it. */
private fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/**
 * Only the arguments the chosen kind reads are cast, so a wrong type for that kind fails with
 * ClassCastException. Scope must be non-null for kind 0.
 */
suspend fun DataLoadCoroutine(
    kind: Byte,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    text: String?,
    scope: TaskScope?
): Any? {
    when (kind.toInt()) {
        0 -> {
            val channel = first as ItemChannel
            // The iterator suspends for each element and ends only when the channel closes, so
            // this branch returns after closing.
            val list = channel.iterator()
            while (list.hasNext()) {
                val item = list.next()
                // Prefer a newer pending item over the one just received
                val mapped = channel.tryReceive().getOrNull()
                // If A was just received and B is already buffered, B is used and A is dropped; a
                // null pending value falls back to item.
                val value = mapped ?: item
                val handler = second as ItemHandler
                val firstValue = third as MutableValue
                val secondValue = fourth as MutableValue
                CoroutineLaunch.launch(scope!!, null, ItemTask(value, handler, firstValue, secondValue, null, 1.toByte()), 3)
            }
            return Unit
        }

        1 -> {
            val lock = first as java.util.concurrent.Semaphore
            val source = second as ExportSource
            // The finally releases the permit even when encoding throws, so later callers are not
            // left blocked.
            lock.acquire()
            try {
                val bytes = ExportEncoder.encode(source)
                return Pair(source, bytes)
            } finally {
                lock.release()
            }
        }

        2 -> {
            val query = text as String
            val parsed = CoordinateFormatter.parse(query)
            var coordinateHits: List<SearchResult>? = null
            // A query that parses as a coordinate pair yields one result with the reformatted
            // coordinates.
            if (parsed != null) {
                val lat = (parsed.first as Number).toDouble()
                val lon = (parsed.second as Number).toDouble()
                val s = CoordinateFormatter.format(lat, lon)
                coordinateHits = Singletons.singleList(SearchResult(s, "Coordinates", "coords", lat, lon, null))
            }
            val empty = NoItemsList.INSTANCE as List<SearchResult>
            if (coordinateHits == null) coordinateHits = empty
            // A blank query returns the empty list before the repository is read, even if it
            // parsed as coordinates.
            if (TextChecks.isBlank(query)) return empty
            val repository = first as PlaceRepository
            // Places are fetched on the IO dispatcher, and this coroutine suspends until they
            // arrive.
            val fetched = CoroutineLaunch.runIn(
                BackgroundDispatchers.io,
                RepositoryTask(repository, null, 4.toByte())
            ) as Iterable<Place>
            val groups = ArrayList<SearchResult>()
            for (place in fetched) {
                val type = place.kind
                val name = place.name
                val parts = arrayOfNulls<String>(2)
                parts[0] = PlaceLabels.placeLabels[type] as String?
                var detail: String? = place.detail
                // Extra detail is only shown for summits
                if (TextChecks.isBlank(detail) || type != "summit") detail = null
                parts[1] = detail
                // The subtitle is the place label plus the detail for summits, joined with a
                // middle dot over the non-null parts; label L and detail D give "L · D".
                val subtitle = ListOps.join(ArrayOps.nonNull(parts), " \u00b7 ", null, null, null, 62)
                groups.add(SearchResult(name, subtitle, type, place.lat, place.lon, null))
            }
            // Result order is fixed: coordinate hit, places, waypoints, group members, then
            // trackers.
            val list1 = ListOps.concat(coordinateHits, groups)
            val waypointsValue = second as MutableValue
            val waypoints = waypointsValue.getValue() as List<Waypoint>
            val list2 = ArrayList<SearchResult>()
            for (waypoint in waypoints) {
                val parts = arrayOf("Waypoint", waypoint.note)
                val subtitle = ListOps.join(ArrayOps.nonNull(parts), " \u00b7 ", null, null, null, 62)
                list2.add(SearchResult(waypoint.name, subtitle, "waypoint", waypoint.latitude, waypoint.longitude, waypoint.id))
            }
            val list3 = ListOps.concat(list1, list2)
            val members = (third as MutableValue).getValue() as List<ListItem>
            val list4 = ArrayList<SearchResult>()
            for (member in members) {
                val location = member.location
                var result: SearchResult? = null
                if (location != null) {
                    result = SearchResult(member.name, "In your group", "person", location.latitude, location.longitude, member.id)
                }
                // Members without a location are skipped.
                if (result != null) list4.add(result)
            }
            val list5 = ListOps.concat(list3, list4)
            val trackers = (fourth as MutableValue).getValue() as List<KeyData>
            val list6 = ArrayList<SearchResult>()
            for (tracker in trackers) {
                val d = tracker.latitude
                val e = tracker.longitude
                var result: SearchResult? = null
                // A tracker needs both latitude and longitude, and its id is turned into a string
                // for the result.
                if (d != null && e != null) {
                    result = SearchResult(tracker.name, "\ud83d\udcdf Tracker", "tracker", d, e, tracker.id.toString())
                }
                if (result != null) list6.add(result)
            }
            return ListOps.concat(list5, list6)
        }

        else -> {
            val lifecycle = first as androidx.lifecycle.Lifecycle
            val jobHolder = ObjectHolder()
            val observerHolder = ObjectHolder()
            // A destroyed lifecycle returns at once without registering an observer.
            if (lifecycle.currentState == LifecycleState.DESTROYED) return Unit
            try {
                val state = second as LifecycleState
                val taskScope = third as TaskScope
                val block = fourth as BinaryFunction
                // Suspends until the observer resumes the continuation
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ordinal = state.ordinal
                    // Ordinals 2, 3 and 4 give ON_CREATE/ON_DESTROY, ON_START/ON_STOP and
                    // ON_RESUME/ON_PAUSE; any other ordinal gives null for both events.
                    val startEvent = when (ordinal) {
                        2 -> LifecycleEvent.ON_CREATE
                        3 -> LifecycleEvent.ON_START
                        4 -> LifecycleEvent.ON_RESUME
                        else -> null
                    }
                    val ordinal1 = state.ordinal
                    val stopEvent = when (ordinal1) {
                        2 -> LifecycleEvent.ON_DESTROY
                        3 -> LifecycleEvent.ON_STOP
                        4 -> LifecycleEvent.ON_PAUSE
                        else -> null
                    }
                    val lock = kotlinx.coroutines.sync.Mutex()
                    val observer = LifecycleRunObserver(startEvent, jobHolder, taskScope, stopEvent, continuation, lock, block)
                    // The observer is stored before it is registered, so the cleanup below can
                    // find it.
                    observerHolder.value = observer
                    lifecycle.addObserver(observer)
                }
            } catch (e: Throwable) {
                // On failure or cancellation, the job left in jobHolder is cancelled and the
                // observer removed before the exception is rethrown.
                val job = jobHolder.value as kotlinx.coroutines.Job?
                if (job != null) job.cancel(null)
                val observer = observerHolder.value as androidx.lifecycle.LifecycleObserver?
                if (observer != null) lifecycle.removeObserver(observer)
                throw e
            }
            // The same cleanup runs after a normal resume, so no job or observer outlives this
            // call.
            val job = jobHolder.value as kotlinx.coroutines.Job?
            if (job != null) job.cancel(null)
            val observer = observerHolder.value as androidx.lifecycle.LifecycleObserver?
            if (observer != null) lifecycle.removeObserver(observer)
            return Unit
        }
    }
}
