/*
 * One static, mutable slot that starts null; nothing here fills it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The built QR code scanner icon, kept after first use. */
public final class CoreUtils {
    public static ImageVector qrCodeScannerIcon;
}
