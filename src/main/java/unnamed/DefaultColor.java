/*
 * Holds one font weight, semi-bold, read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The location card's title weight. */
public final class DefaultColor {
    public static final FontWeight titleStyle = FontWeight.Companion.getSemiBold();
}
