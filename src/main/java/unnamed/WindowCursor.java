/*
 * Cursor subclass passing both constructor arguments unchanged to its base.
 */
package unnamed;

public final class WindowCursor extends CursorBase {
    public WindowCursor(CursorSource runtimeCursorVisibility, int i) {
        super(runtimeCursorVisibility, i);
    }
}
