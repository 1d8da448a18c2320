package unnamed;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The group's radio key number: how many times the group switched to a new radio key (after a
 * radio was reported lost) and when it last did, kept in the group preferences.
 */
public final class RadioKeyStore {
    private final SharedPreferences prefs;
    /** (time of the last switch in ms, key number); (0, 0) before the first switch. */
    public final MutableStateFlow<Pair<Long, Integer>> counterState;

    public RadioKeyStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.counterState = StateFlowKt.MutableStateFlow(new Pair<>(prefs.getLong("radio_key_changed_at", 0L), prefs.getInt("radio_key_number", 0)));
    }

    public void saveRotationCounter(long changedAt, int counter) {
        prefs.edit().putLong("radio_key_changed_at", changedAt).putInt("radio_key_number", counter).apply();
        counterState.setValue(new Pair<>(changedAt, counter));
    }
}
