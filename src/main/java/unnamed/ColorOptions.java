/*
 * Hands out the palette's list object itself, so both names read one list.
 */
package unnamed;

import java.util.List;

/** The colours a tracker can be given: the tracker palette, as "#RRGGBB". */
public final class ColorOptions {
    public static final List<String> values = TrackerPalette.colors;

    private ColorOptions() {
    }
}
