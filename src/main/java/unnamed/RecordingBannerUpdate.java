/*
 * Re-runs ColorConverter.RecordingBanner when Compose restarts its scope, passing back the
 * position, time and tap handler of the last call with its saved changed flags. The Integer
 * argument Compose hands to invoke is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ColorConverter.RecordingBanner: runs it again with the same arguments and flags. */
public final class RecordingBannerUpdate implements Function2<Composer, Integer, Unit> {
    public final PositionRecord position;
    public final long now;
    public final ym0 onTap;
    public final int changed;

    public RecordingBannerUpdate(PositionRecord position, long now, ym0 onTap, int changed) {
        this.position = position;
        this.now = now;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 into the flags before updateChangedFlags marks the rerun as forced, so the
        // banner recomposes instead of skipping on unchanged arguments.
        ColorConverter.RecordingBanner(position, now, onTap, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
