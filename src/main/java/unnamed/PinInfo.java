/*
 * toString prints the latitude, then the longitude, joined by a comma, and adds the tag in
 * parentheses when there is one. For example, (1.5, 2.0) with the tag home gives "1.5, 2.0
 * (home)".
 */
package unnamed;

import kotlin.Pair;

/** A dropped pin on the map screen: where it lies (latitude, longitude) and its optional tag. */
public final class PinInfo {
    public final Pair<Double, Double> position;
    public final String tag;

    public PinInfo(Pair<Double, Double> position, String tag) {
        this.position = position;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return position.getFirst() + ", " + position.getSecond() + (tag != null ? " (" + tag + ")" : "");
    }
}
