/*
 * Mutable flags that are all on by default; a gesture turns off only when its flag is set to
 * false.
 */
package unnamed;

/** Which map gestures are on (MapLibre's UiSettings). */
public final class GestureSettings {
    public boolean scrollGesturesEnabled = true;
    public boolean zoomGesturesEnabled = true;
    public boolean rotateGesturesEnabled = true;
    public boolean tiltGesturesEnabled = true;
}
