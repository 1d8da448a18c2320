package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/** androidx.compose.ui.util's lerp under its R8 name (d). */
public final class cv3 {
    private cv3() {
    }

    public static float d(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
