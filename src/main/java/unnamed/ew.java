package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** ColorSpaces: e = Srgb, x = Oklab. */
public final class ew {
    private ew() {}

    public static final ColorSpace e = ColorSpaces.INSTANCE.getSrgb();
    public static final ColorSpace x = ColorSpaces.INSTANCE.getOklab();
}
