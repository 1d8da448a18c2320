/*
 * Keeps a single-entry memo in front of a BaseMeasurer. When start, layout direction and end all
 * match the previous call, measureCached returns the stored result. Otherwise it computes through
 * the delegate and replaces the entry.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureCache implements Measurer {
    public final BaseMeasurer delegate;
    public LayoutDirection lastDirection;
    public ValueKey lastEnd;
    public ValueKey lastStart;
    public LongResult cachedResult = null;

    public MeasureCache(BaseMeasurer baseMeasurer) {
        this.delegate = baseMeasurer;
    }

    @Override // unnamed.Measurer
    public final long measureCached(wz0 bounds, long start, LayoutDirection layoutDirection, long end) {
        LongResult longResult = this.cachedResult;
        boolean areEqual = false;
        // cachedResult is null until the first call, so the first call always computes.
        if (longResult != null) {
            ValueKey valueKey = this.lastStart;
            // A null lastStart counts as a mismatch, which forces a recompute.
            if (valueKey != null ? ValueKey.sameValue(valueKey.value, start) : false) {
                if (this.lastDirection == layoutDirection) {
                    ValueKey valueKey2 = this.lastEnd;
                    if (valueKey2 != null ? ValueKey.sameValue(valueKey2.value, end) : false) {
                        areEqual = true;
                    }
                    if (areEqual) {
                        return longResult.value;
                    }
                }
            }
        }
        long measure = this.delegate.computeLayoutOffset(bounds, start, layoutDirection, end);
        // All four fields are replaced together, so the stored key always describes the stored
        // result.
        this.lastStart = new ValueKey(start);
        this.lastDirection = layoutDirection;
        this.lastEnd = new ValueKey(end);
        this.cachedResult = new LongResult(measure);
        return measure;
    }
}
