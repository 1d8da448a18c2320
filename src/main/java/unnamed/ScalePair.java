/*
 * Immutable holder for two float scale factors, fixed when built and stored without any range
 * check.
 */
package unnamed;

/** A pair of x and y scale factors. */
public final class ScalePair {
    public final float scaleX;
    public final float scaleY;

    public ScalePair(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
