/*
 * Holds the colour constants the first-run and sheet screens draw with, each packed by
 * ColorKt.Color into the long form Compose uses. highlight reuses PRIMARY, so changing PRIMARY
 * also changes the border of an active choice. Only the static constants are meant to be used,
 * since the class cannot be instantiated.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The first-run and sheet screens' brand colours, as Compose colour values. */
public final class FlowPolicy {
    /** The brand green of the logo tile and highlighted words (#2E5E4E). */
    public static final long PRIMARY = ColorKt.Color(0xFF2E5E4EL);
    /** The accent orange of the second highlighted words (#E07A2E). */
    public static final long ACCENT = ColorKt.Color(0xFFE07A2EL);
    /** The border of an active choice. */
    public static final long highlight = PRIMARY;
    /** Sheet text and its muted form. */
    public static final long textColor = ColorKt.Color(0xFF1B1B1BL);
    public static final long textColorMuted = ColorKt.Color(0xFF757575L);
    /** The compass button's "N" label: unspecified, so it takes the surface's content colour. */
    public static final long DEFAULT_FAMILY = ColorValues.DEFAULT;

    private FlowPolicy() {
    }
}
