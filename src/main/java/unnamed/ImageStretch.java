/*
 * A pair of floats marking where a stretch starts and ends, with value equality on both ends; the
 * no-argument form gives 5 to 25.
 */
package unnamed;

/**
 * A stretchable span of a map image in pixels (MapLibre's ImageStretches): the label background is
 * 30 px with rounded 4 px corners, so 5..25 may stretch.
 */
public final class ImageStretch {
    public final float first;
    public final float second;

    public ImageStretch() {
        this(5.0f, 25.0f);
    }

    public ImageStretch(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageStretch && first == ((ImageStretch) other).first && second == ((ImageStretch) other).second;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the first value's hash plus the second's, so (5, 25) and (25, 5)
        // hash differently.
        return Float.hashCode(first) * 31 + Float.hashCode(second);
    }
}
