/*
 * Computes a popup position as the sum of three parts: the anchor's top-left, the rounded offset
 * from offsetClock, and the alignment offset clock returns for the constraints and direction.
 */
package unnamed;

public final class LastTimeSource implements PopupPlacer {
    public final Aligner clock;
    public final OffsetSource offsetClock;
    public long lastTime;

    public LastTimeSource(Aligner clock, OffsetSource offsetClock) {
        this.clock = clock;
        this.offsetClock = offsetClock;
        this.lastTime = 0L;
    }

    @Override
    public final long nextTimestamp(AnchorBounds scope, long density, LayoutDirection direction, long constraints) {
        long time = offsetClock.current();
        long offset;
        // an unspecified offset falls back to the last known one
        if ((time & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            offset = lastTime;
        } else {
            offset = time;
        }
        // An unspecified reading stores the old value back, so only specified offsets ever change
        // lastTime. Until the first specified reading it stays 0L.
        lastTime = offset;
        long max = clock.align(constraints, 0L, direction);
        long min = LongResult.plus(scope.topLeft(), Offsets.round(offset));
        long combined = LongResult.plus(min, max);
        return combined;
    }
}
