/*
 * A mutable holder of two dp values and a flag, with public fields that can change after
 * construction.
 */
package unnamed;

/** Offset by (size, offset) dp (foundation's OffsetNode x and y); filled: mirrored in RTL. */
public final class ArcParams {
    public float size;
    public float offset;
    public boolean filled;

    public ArcParams(float size, float offset, boolean filled) {
        this.size = size;
        this.offset = offset;
        this.filled = filled;
    }
}
