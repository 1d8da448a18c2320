/*
 * Mutable holder a configure block fills with a graphics layer's shape settings, plus a nested
 * interface for shapes that build outlines from a packed size.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The graphics layer's shape settings filled by a configure block: shape, clip flag, the size,
 * direction and density the outline is made for, and the outline last made.
 */
public final class ShapeConfig {
    public Source shape;
    public boolean clip;
    public long size;
    /**
     * Left-to-right until a configure block sets a direction.
     */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Density density;
    /**
     * Null until an outline has been made.
     */
    public Outline outline;

    /** A shape that makes its outline for a size (packed), direction and density. */
    public interface Source {
        Outline resolve(long size, LayoutDirection layoutDirection, Density density);
    }
}
