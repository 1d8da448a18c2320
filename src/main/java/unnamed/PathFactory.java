/*
 * Static entry point for icon paths: every path it returns already holds its moveTo as the first
 * node.
 */
package unnamed;

/** The path helper the inlined icon code calls. */
public final class PathFactory {
    /** An icon's path data started at (x, y), as the sheet icons build it. */
    public static PathCommands startAt(float x, float y) {
        return new PathCommands().moveTo(x, y);
    }

    private PathFactory() {
    }
}
