/*
 * Holds the Compose alignment constants the layouts use, each read once from Alignment.Companion
 * when the class loads, so every caller shares the same instances; field types keep the
 * two-dimensional, vertical and horizontal kinds apart.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments, in its own order (g = TopStart ... s = Start). */
public final class xu {
    private xu() {}

    public static final Alignment g = Alignment.Companion.getTopStart();
    public static final Alignment j = Alignment.Companion.getCenterStart();
    public static final Alignment k = Alignment.Companion.getCenter();
    public static final Alignment.Vertical p = Alignment.Companion.getTop();
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();
}
