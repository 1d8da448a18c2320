/*
 * Shared FontWeight constants for titles, subtitles and body text.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight constants of titles and bodies. */
public final class TextStyles {
    /** The label of the folder dialog's field over the folders (LabelRenderer's default, "New folder"). */
    public static final nn0 FIELD_LABEL = new LabelRenderer((byte) 29);

    private TextStyles() {}

    public static final FontWeight TITLE = FontWeight.Companion.getSemiBold();
    /**
     * titleStyle and titleWeight are aliases for TITLE and hold the same semibold instance.
     */
    public static final FontWeight titleStyle = TITLE;
    public static final FontWeight titleWeight = TITLE;
    public static final FontWeight SUBTITLE = FontWeight.Companion.getMedium();
    /**
     * defaultStyle is medium (500), the same weight as SUBTITLE.
     */
    public static final FontWeight defaultStyle = FontWeight.Companion.getMedium();
    /**
     * bodyStyle is the normal weight, 400.
     */
    public static final FontWeight bodyStyle = FontWeight.Companion.getNormal();
}
