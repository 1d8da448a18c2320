/*
 * Holds constants only, behind a private constructor: one shape token and four colour tokens for a
 * chip, fixed when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/** The chip tokens ChipPreview reads (the same roles ChipTokens names): shape, colours, outline. */
public final class PreviewColors {
    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerSmall;
    public static final ColorToken containerColor = ColorToken.SecondaryContainer;
    public static final ColorToken contentColor = ColorToken.OnSecondaryContainer;
    public static final ColorToken borderColor = ColorToken.OutlineVariant;
    public static final ColorToken iconColor = ColorToken.OnSurfaceVariant;

    private PreviewColors() {
    }
}
