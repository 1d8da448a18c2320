/*
 * Holds a singleton instance, a DefaultHelper and a spring AnimationSpec, all created once during
 * class initialization.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class Defaults2 {
    public static final AnimationSpec defaultInsets;
    public static final Defaults2 INSTANCE = new Defaults2();
    public static final DefaultHelper defaultHelper = new DefaultHelper();

    static {
        defaultInsets = AnimationSpecKt.spring(0.0f, 0.0f, null, 7);
    }
}
