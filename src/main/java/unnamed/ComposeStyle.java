/*
 * Holds two elevations, set once in the constructor and never changed, for a control to switch
 * between at rest and when pressed.
 */
package unnamed;

/** The elevation style a map control is drawn with (ComposeWrapper): its resting and pressed elevation in dp. */
public final class ComposeStyle {
    public final float elevation;
    public final float pressedElevation;

    public ComposeStyle(float elevation, float pressedElevation) {
        this.elevation = elevation;
        this.pressedElevation = pressedElevation;
    }
}
