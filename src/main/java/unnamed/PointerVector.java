package unnamed;

/** The vector from one pointer to another, in pixels. */
public final class PointerVector {
    public final float x;
    public final float y;

    public PointerVector(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
