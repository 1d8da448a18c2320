package unnamed;

import androidx.compose.runtime.MutableState;

import org.maplibre.android.maps.l;

/** Puts the style into the state that MapSyncRoutine reads once the map has loaded it. */
public final class StyleListener implements l.OnStyleLoaded {
    public final MutableState styleState;

    public StyleListener(MutableState styleState) {
        this.styleState = styleState;
    }

    @Override
    public void onStyleLoaded(l style) {
        styleState.setValue(style);
    }
}
