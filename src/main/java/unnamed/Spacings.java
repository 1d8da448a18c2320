/*
 * Reads material3's tab padding once, when the class loads, into a constant float.
 */
package unnamed;

import androidx.compose.material3.TabKt;

/** material3's tab text padding (HorizontalTextPadding, 16 dp), in dp. */
public final class Spacings {
    public static final float TEXT_PADDING = TabKt.getHorizontalTextPadding();
}
