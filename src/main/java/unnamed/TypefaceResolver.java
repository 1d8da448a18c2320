/*
 * Returning a State lets a caller read the typeface now and be recomposed when the value changes
 * after a late load.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** Resolves a font to a typeface (a state, since fonts may load later). */
public interface TypefaceResolver {
    State resolve(FontFamily fontFamily, FontWeight weight, int style, int synthesis);
}
