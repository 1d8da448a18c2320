/*
 * Caches one ImageVector in a static field, null until first assigned and then shared.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cached Filled.SignalCellularOff the sheet builds. */
public final class SignalIcons {
    private SignalIcons() {}

    public static ImageVector signalCellularOff;
}
