/*
 * Immutable record of one historical input sample: a timestamp, position, scale factor, pan offset
 * and an extra long.
 */
package unnamed;

public final class HistoricalChange {
  public final long uptimeMillis;

  public final long position;

  public final float scaleFactor;

  public final long panOffset;

  public final long extra;

  @Override
  public final String toString() {
    // Both offsets are printed through Offsets.formatOffset rather than as raw longs, and extra is
    // left out of the text.
    return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + Offsets.formatOffset(this.position) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + Offsets.formatOffset(this.panOffset) + ")";
  }

  public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long extra) {
    this.uptimeMillis = uptimeMillis;
    this.position = position;
    this.scaleFactor = scaleFactor;
    this.panOffset = panOffset;
    this.extra = extra;
  }
}
