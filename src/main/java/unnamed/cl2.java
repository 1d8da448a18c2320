/*
 * Captures every argument of one PlaceLabels.PlaceMap call so that the recompose scope can run it
 * again. The force argument of invoke is ignored, and the call is replayed with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of PlaceLabels.PlaceMap: runs it again with the same arguments and flags. */
public final class cl2 implements Function2<Composer, Integer, Unit> {
    public final Double latitude;
    public final Double longitude;
    public final nn0 options;
    public final boolean duplicates;
    public final jn0 voiceMarkup;
    public final ym0 modifier;
    public final ComposableLambda recenterFloat;
    /**
     * These are the caller's change flags at capture time, reused unchanged on every restart.
     */
    public final int changed;

    public cl2(Double latitude, Double longitude, nn0 options, boolean duplicates, jn0 voiceMarkup, ym0 modifier,
            ComposableLambda recenterFloat, int changed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.options = options;
        this.duplicates = duplicates;
        this.voiceMarkup = voiceMarkup;
        this.modifier = modifier;
        this.recenterFloat = recenterFloat;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 makes the restarted PlaceMap run its body instead of skipping.
        // updateChangedFlags then adapts the per-parameter bits for a call that no parent started
        // with fresh arguments.
        PlaceLabels.PlaceMap(latitude, longitude, options, duplicates, voiceMarkup, modifier, recenterFloat, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
