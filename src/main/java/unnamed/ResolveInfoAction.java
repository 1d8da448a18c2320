/*
 * A callback that passes its captured context, ResolveInfo, pinned flag and label, plus a Ranges
 * built from the duration, to ResolveInfoCompat.resolve. It then closes the Releasable it was
 * invoked with and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoAction implements AnimationState {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean pinned;
    public final CharSequence label;
    public final long durationMillis;

    public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean z, CharSequence charSequence, long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.pinned = z;
        this.label = charSequence;
        this.durationMillis = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Releasable releasable = (Releasable) obj;
        Boolean bool = this.pinned;
        Ranges ranges = new Ranges(this.durationMillis);
        ResolveInfoCompat.INSTANCE.resolve(this.context, this.resolveInfo, bool, this.label, ranges);
        // Closed only after resolve has returned.
        releasable.close();
        return Unit.INSTANCE;
    }
}
