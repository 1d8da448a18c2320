/*
 * setState stores the reason of the move that starts, and dispatchIdle resets it, so the idle
 * state and the reason codes share one field.
 */
package unnamed;

/** Tells the camera's listeners that it starts moving and that it is idle (MapLibre's CameraChangeDispatcher). */
public final class CameraController {
    /** The reason of the move in progress, 0 when the camera is idle. */
    public int state;

    public void setState(int reason) {
        this.state = reason;
    }

    public void dispatchIdle() {
        this.state = 0;
    }
}
