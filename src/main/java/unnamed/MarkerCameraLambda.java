/*
 * Moves the map camera when a camera button is pressed by writing a latitude and longitude pair
 * into a shared mutable state. The selected marker wins over the profile location read from the
 * view model.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Map screen camera buttons (kinds 0 and 1 alike): with a selected marker the camera goes to it,
 * otherwise to my own fix (none: the camera position is cleared).
 */
public final class MarkerCameraLambda implements NoArgFunction {
    public final MapViewModel viewModel;
    public final State selectedMarker;
    public final MutableState cameraPosition;
    public final byte kind;

    public MarkerCameraLambda(MapViewModel viewModel, State selectedMarker, MutableState cameraPosition, byte kind) {
        this.viewModel = viewModel;
        this.selectedMarker = selectedMarker;
        this.cameraPosition = cameraPosition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Reading both states inside invoke takes their values at press time, not at composition
        // time.
        MapMarker marker = (MapMarker) selectedMarker.getValue();
        if (marker != null) {
            cameraPosition.setValue(new Pair<>(marker.latitude, marker.longitude));
        } else {
            GpsLocation me = (GpsLocation) viewModel.getProfileState().getValue();
            // With no location the camera state becomes null, so its readers must handle an empty
            // position.
            cameraPosition.setValue(me != null ? new Pair<>(me.latitude, me.longitude) : null);
        }
        return Unit.INSTANCE;
    }
}
