/*
 * Keeps the latest accepted GPS fix per node in a state flow, rejecting fixes that fail a chain of
 * plausibility checks, and keeps tracker display names and status answers in flows of their own.
 * ingest checks a fix against the clock and the node's previous fix, and only an accepted fix is
 * written into positions; add wraps ingest and records a name for accepted mesh fixes. Each map
 * update copies the current map, changes the copy and publishes it with compareAndSet, retrying if
 * another writer got there first. initialize resets positions and names but leaves statusAnswers
 * as it is.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FixTracker {
    /**
     * Gives the current time, compared against the fix's timeMs in the future-timestamp check.
     */
    public final Supplier clock;
    public final MutableStateFlow positions;
    public final ReadOnlyState positionsView;
    /** Display names of the radio trackers heard over the mesh, keyed by member id. */
    public final MutableStateFlow<Map<String, String>> trackerNames = StateFlowKt.MutableStateFlow(Collections.emptyMap());

    public FixTracker() {
        WallClock wallClock = WallClock.INSTANCE;
        this.clock = wallClock;
        MutableStateFlow positionsFlow = StateFlows.mutableOf(TransformOptions.EMPTY);
        this.positions = positionsFlow;
        this.positionsView = ScopeUtils.readOnly(positionsFlow);
    }

    public final IngestResult ingest(GpsLocation location) {
        MutableStateFlow flow = this.positions;
        Map map = (Map) flow.getValue();
        String str = location.nodeId;
        GpsLocation previous = (GpsLocation) map.get(str);
        long now = ((Number) this.clock.invoke()).longValue();
        Double d = location.accuracy;
        long j = location.timeMs;
        FixVerdict verdict = FixAccepted.INSTANCE;
        FixAccepted accepted = FixAccepted.INSTANCE;
        double lat = location.lat;
        double lon = location.lon;
        // The first failing check decides the verdict. abs <= Double.MAX_VALUE rejects NaN and
        // infinities before the range tests, and exactly 0,0 is rejected too.
        if (!(Math.abs(lat) <= 1.7976931348623157E308d && Math.abs(lon) <= 1.7976931348623157E308d && -90.0d <= lat && lat <= 90.0d && -180.0d <= lon && lon <= 180.0d) || (lat == 0.0d && lon == 0.0d)) {
            verdict = new FixRejected("invalid coordinate");
        } else if (j > now + 120000L) {
            verdict = new FixRejected("timestamp in the future");
        } else if (d != null && d.doubleValue() > 5000.0d) {
            // The accuracy in the message is truncated to an int; a null accuracy skips this
            // check.
            verdict = new FixRejected(Builders.wrapInt((int) d.doubleValue(), "accuracy too poor (", " m)"));
        } else if (previous != null) {
            long previousTimeMs = previous.timeMs;
            // An equal timestamp counts as not newer, so a repeated fix is refused.
            if (j <= previousTimeMs) {
                verdict = new FixRejected("not newer than current position (stale or replayed)");
            } else {
                // seconds is positive here because equal or older timestamps were rejected above.
                double seconds = (j - previousTimeMs) / 1000.0d;
                double distance = Geo.distance(previous.lat, previous.lon, location.lat, location.lon);
                double ownAccuracy = d != null ? d.doubleValue() : 0.0d;
                Double previousAccuracy = previous.accuracy;
                // Both fixes' accuracy radii count as slack before the implied speed is checked
                if (distance - (ownAccuracy + (previousAccuracy != null ? previousAccuracy.doubleValue() : 0.0d)) > 85.0d * seconds) {
                    verdict = new FixRejected(Builders.formatTwoInts("impossible jump (", (int) distance, " m in ", (int) seconds, " s)"));
                }
            }
        }
        // Rejected fixes leave positions untouched, but the verdict is still returned with the
        // fix.
        if (verdict.equals(accepted)) {
            Object value;
            Map updated;
            // An empty map becomes a singleton map instead of a copy; the loop retries if another
            // writer changed the map in the meantime.
            do {
                value = flow.getValue();
                Map map2 = (Map) value;
                if (map2.isEmpty()) {
                    updated = Collections.singletonMap(str, location);
                } else {
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map2);
                    linkedHashMap.put(str, location);
                    updated = linkedHashMap;
                }
            } while (!flow.compareAndSet(value, updated));
        }
        return new IngestResult(location, verdict);
    }

    /** Ingests a fix; an accepted one heard over the mesh also names its tracker. */
    public final IngestResult add(GpsLocation location) {
        IngestResult result = ingest(location);
        // Names are recorded only for accepted fixes whose source is MESHTASTIC, keyed by member
        // id, and a later name replaces an earlier one.
        if (result.result == FixAccepted.INSTANCE && location.getSource() == RadioKind.MESHTASTIC) {
            Map<String, String> names;
            Map<String, String> updated;
            do {
                names = trackerNames.getValue();
                updated = new LinkedHashMap<>(names);
                updated.put(location.getMemberId(), location.getName());
            } while (!trackerNames.compareAndSet(names, updated));
        }
        return result;
    }

    /** Starts over with no known positions or tracker names. */
    public final void initialize() {
        positions.setValue(Collections.emptyMap());
        trackerNames.setValue(Collections.emptyMap());
    }

    /** The accepted fixes by member id, typed for the group session. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<Map<String, GpsLocation>> getFixes() {
        // Unchecked cast of the same positions flow, so writes through it are seen by ingest and
        // positionsView.
        return (MutableStateFlow<Map<String, GpsLocation>>) positions;
    }

    /** The same flow; the session removes a forgotten member's fix through it. */
    public final MutableStateFlow<Map<String, GpsLocation>> getMutableFixes() {
        return getFixes();
    }

    /** The newest answer to a status query, by the member it was about. */
    public final MutableStateFlow<Map<String, StatusAnswer>> statusAnswers = StateFlowKt.MutableStateFlow(Collections.emptyMap());

    /** Keeps a member's answer about how many of a target's fixes it heard. */
    public final void applyStatusAnswer(StatusAnswer answer) {
        Map<String, StatusAnswer> answers;
        Map<String, StatusAnswer> updated;
        do {
            answers = statusAnswers.getValue();
            updated = new LinkedHashMap<>(answers);
            // A newer answer about the same target replaces the old one, and the compareAndSet
            // retry keeps concurrent updates from being lost.
            updated.put(answer.getTarget(), answer);
        } while (!statusAnswers.compareAndSet(answers, updated));
    }
}
