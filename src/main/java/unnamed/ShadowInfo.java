/*
 * An immutable pair of floats for a card section's look, both set once in the constructor.
 */
package unnamed;

/** How a card section stands off the page: its shadow elevation and corner radius, in dp. */
public final class ShadowInfo {
    public final float elevation;
    public final float cornerRadius;

    public ShadowInfo(float elevation, float cornerRadius) {
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
    }
}
