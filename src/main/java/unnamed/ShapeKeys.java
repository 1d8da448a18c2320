/*
 * Exposes the sheet's shape token as a constant; the private constructor blocks instances.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/** material3's shape tokens, under the names UiHelpers reads. */
public final class ShapeKeys {
    // BottomSheetDefaults.ExpandedShape: the sheet's extra-large top corners
    public static final ShapeKeyTokens SHEET = ShapeKeyTokens.CornerExtraLargeTop;

    private ShapeKeys() {}
}
