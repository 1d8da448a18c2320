package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The compass point names and the state holders (mutableStateOf, rememberUpdatedState,
 * MutableStateFlow) merged by R8 under this name.
 */
public final class GeoKt {
    // Eight 45° sectors, clockwise from north.
    public static final String[] COMPASS_POINTS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private GeoKt() {
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableOf(Object value) {
        return mutableStateOf(value);
    }

    // rememberUpdatedState keeps its value in a MutableState.
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
