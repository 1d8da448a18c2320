/*
 * Animation defaults created once at class load: a SpringConfig built from two Converter variants,
 * a size with NaN in both components, a packed threshold, and a spring spec built from that
 * threshold.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector2D;

public abstract class DefaultConstants {
    public static final SpringConfig defaultSpring;
    public static final AnimationVector2D UnspecifiedSize = new AnimationVector2D(Float.NaN, Float.NaN);
    /**
     * The raw bits of 0.01f fill both the high and the low 32 bits. The low half is masked with
     * 4294967295L so that sign extension cannot overwrite the high half.
     */
    public static final long defaultThreshold = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);
    public static final AnimationSpec defaultAnimation = MagnifierSpec.spring(defaultThreshold);

    static {
        Converter converter = new Converter((byte) 12);
        Converter otherConverter = new Converter((byte) 13);
        defaultSpring = new SpringConfig(converter, otherConverter);
    }
}
