/*
 * Wraps a platform BlendModeColorFilter built from a packed long color and an int blend-mode code,
 * and keeps both inputs so that equality, hashing and text output depend on them instead of on the
 * platform object.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class BlendColorFilter {
    public final BlendModeColorFilter filter;
    public final long color;
    public final int blendMode;

    /**
     * The color is converted to an ARGB int and the mode to the platform form once, here, so the
     * platform filter is ready as soon as the object exists.
     */
    public BlendColorFilter(long color, int blendMode) {
        BlendModeColorFilter platformFilter = new BlendModeColorFilter(ColorConversions.toArgb(color), BlendModes.toPlatform(blendMode));
        this.filter = platformFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BlendColorFilter) {
                BlendColorFilter other = (BlendColorFilter) object;
                long otherColor = other.color;
                int colorMarker = Color2.marker;
                // Only color and blendMode are compared and the platform filter is ignored, so two
                // instances built from the same inputs are equal.
                if (UnsignedLong.isEqual(this.color, otherColor) && this.blendMode == other.blendMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorMarker = Color2.marker;
        // The hash is 31 times the color hash plus the mode hash, which uses the same two fields
        // that equals compares.
        int hash = Long.hashCode(this.color) * 31;
        return Integer.hashCode(this.blendMode) + hash;
    }

    @Override
    public final String toString() {
        return MiscUtils.concat("BlendModeColorFilter(color=", Color2.format(this.color), ", blendMode=", BlendModeNames.nameOf(this.blendMode), ")");
    }
}
