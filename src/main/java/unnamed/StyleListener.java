/*
 * Forwards each loaded-style callback to the Function1 held in Compose state. The state is read on
 * every call, so if the callback is replaced, the new one is invoked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import org.maplibre.android.maps.l;

/** Hands the style the map has loaded to the style-loaded callback the state holds. */
public final class StyleListener implements l.OnStyleLoaded {
    public final MutableState styleState;

    public StyleListener(MutableState styleState) {
        this.styleState = styleState;
    }

    @Override
    public void onStyleLoaded(l style) {
        ((Function1) styleState.getValue()).invoke(style);
    }
}
