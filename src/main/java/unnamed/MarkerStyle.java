/*
 * Holds one marker kind's look and name as immutable fields; the constructor copies label into
 * title and defaultName, so those three always match.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * How a kind of place is drawn and named (MarkerPicker.markerStyle): its icon, its tint (a packed
 * Compose color), the same color as a hex string for map features, and its label, which is also
 * the icon's description and the name a new place of that kind gets.
 */
public final class MarkerStyle {
    public final ImageVector icon;
    /**
     * A packed Compose color; MarkerFormBlock turns it back into a Color through toULong.
     */
    public final long tint;
    public final String color;
    public final String label;
    public final String title;
    public final String defaultName;

    public MarkerStyle(ImageVector icon, long tint, String color, String label) {
        this.icon = icon;
        this.tint = tint;
        this.color = color;
        this.label = label;
        this.title = label;
        this.defaultName = label;
    }
}
