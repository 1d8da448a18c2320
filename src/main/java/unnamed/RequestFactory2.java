/*
 * Callback that builds an Outline from a size given as a long, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;

public interface RequestFactory2 {
    Outline create(long size, LayoutDirection layoutDirection, Density density);
}
