/*
 * Holds two unrelated groups of state in one class. The first is Compose snapshot state for the
 * permission check and the radio scan, which composables read and recompose on. The second is
 * three plain immutable fields for the style toggle. Every instance builds its own fresh states,
 * all false or empty. So copy keeps only first, second and enabled, and never carries scan or
 * permission state over.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * The radio scan's state as the hand-out dialog reads it: the Bluetooth permission answers,
 * whether a scan runs, the radios found, and the results of the last permission check. The map style's stored
 * toggles (two counts and an enabled flag) share the name, through copy.
 */
public final class ToggleState {
    /** The running scan; reset() ends it (the scan's timeout calls it). */
    public static final class Scan {
        /**
         * Structural equality means that setting the value it already holds, such as calling
         * start() during a running scan, triggers no recomposition.
         */
        public final MutableState<Boolean> running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        public void start() {
            running.setValue(Boolean.TRUE);
        }

        public void reset() {
            running.setValue(Boolean.FALSE);
        }
    }

    public final MutableState<Boolean> permissionDenied = flag();
    /** Some requested permission was refused, or every one was granted (from the request's answer). */
    public final MutableState<Boolean> anyUnset = flag();
    public final MutableState<Boolean> allSet = flag();
    /** A permission check runs; every permission was already granted when it ran. */
    public final MutableState<Boolean> checking = flag();
    public final MutableState<Boolean> allGranted = flag();
    /** The permissions answered so far in this check. */
    public final SnapshotStateList<String> results = new SnapshotStateList<>();
    public final Scan action = new Scan();
    /** The radios the hand-out dialog's scan found, by Bluetooth address. */
    public final SnapshotStateMap<String, NearbyRadio> peers = new SnapshotStateMap<>();

    /** The map style toggle's form: two counts and whether it is on. */
    public final int first;
    public final int second;
    public final boolean enabled;

    public ToggleState() {
        this(0, 0, false);
    }

    public ToggleState(int first, int second, boolean enabled) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    /**
     * Reads the snapshot state, so a composable calling it recomposes when start or reset runs.
     */
    public boolean isScanning() {
        return action.running.getValue();
    }

    /** Kotlin's copy with defaults: bit 0 of mask keeps first, bit 1 keeps second, bit 2 keeps enabled. */
    public static ToggleState copy(ToggleState state, int first, int second, boolean enabled, int mask) {
        // Example: copy(ToggleState(1, 2, true), 7, 8, false, 5) keeps first and enabled (bits 0
        // and 2) and takes second from the argument, giving (1, 8, true).
        return new ToggleState((mask & 1) != 0 ? state.first : first, (mask & 2) != 0 ? state.second : second,
                (mask & 4) != 0 ? state.enabled : enabled);
    }

    /**
     * Each call makes a new state, so the five flags change independently.
     */
    private static MutableState<Boolean> flag() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
