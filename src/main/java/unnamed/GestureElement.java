/*
 * A Modifier.Element that only stores its four callbacks for whatever reads them from the modifier
 * chain. It has no behaviour of its own, and because equals is not overridden two instances are
 * equal only when they are the same object.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The marker picker's modifier element: it holds the callbacks MarkerPicker.withGestures gives it. */
public final class GestureElement implements Modifier.Element {
    public final DrawCallback draw;
    public final LayoutCallback clip;
    public final Object onPick;
    public final LayoutCallback onGeometry;

    public GestureElement(DrawCallback draw, LayoutCallback clip, Object onPick, LayoutCallback onGeometry) {
        this.draw = draw;
        this.clip = clip;
        this.onPick = onPick;
        this.onGeometry = onGeometry;
    }
}
