/*
 * Two mutable public fields that stay null until someone assigns them.
 */
package unnamed;

/** A node showing elevation for the map's area: G, the bounds in scope; H, their extent. */
public final class ElevationSession {
    public Bounds G;
    public Extent H;
}
