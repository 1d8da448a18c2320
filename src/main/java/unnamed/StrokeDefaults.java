/*
 * FLAGS is a compile-time constant, so Java callers inline its value.
 */
package unnamed;

/** How a finished stroke is kept (ClearOrAddAction reads it as a stroke ends): no flags set. */
public final class StrokeDefaults {
    public static final int FLAGS = 0;

    private StrokeDefaults() {
    }
}
