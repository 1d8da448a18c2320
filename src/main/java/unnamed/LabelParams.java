/*
 * Captures the arguments of one CommonUi.initialBadge call so that h can replay it with the
 * Composer it receives. Before the call, the stored y is or-ed with 1 and passed through
 * Utils.spreadBits.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

public final class LabelParams implements nn0 {
    public final long $color;
    public final Character $icon;
    public final ImageVector $imageVector;
    public final Boolean $isActive;
    public final int $y;
    public final float $reference;
    public final byte $zoom;

    public LabelParams(long color, Character icon, ImageVector imageVector, float reference, Boolean isActive, int y, int zoom) {
        this.$color = color;
        this.$icon = icon;
        this.$imageVector = imageVector;
        this.$reference = reference;
        this.$isActive = isActive;
        this.$y = y;
        // Narrowing keeps only the low 8 bits: 300 becomes 44, and 200 becomes -56.
        this.$zoom = (byte) zoom;
    }

    @Override // unnamed.nn0
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CommonUi.initialBadge(this.$color, this.$icon, this.$imageVector, this.$reference, this.$isActive, composer, Utils.spreadBits(this.$y | 1), this.$zoom);
        return la3.a;
    }
}
