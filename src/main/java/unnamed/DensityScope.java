/*
 * Something that supplies a Density, a timestamp and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityScope {
    Density getDensity();

    long getTimestamp();

    LayoutDirection getLayoutDirection();
}
