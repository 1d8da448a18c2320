/*
 * Reads the Compose UI composition locals once, at class load. Each alias pair holds one and the
 * same local, so providing or reading through either name has the same effect.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The composition locals of Compose UI the screens read. */
public final class UiLocals {
    private UiLocals() {}

    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal DENSITY = LOCAL_DENSITY;
    public static final ProvidableCompositionLocal LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal layoutDirection = LAYOUT_DIRECTION;
    /**
     * LocalWindowInfo, whose value tells, among other things, whether the window has focus.
     */
    public static final ProvidableCompositionLocal WINDOW_STATE = CompositionLocalsKt.getLocalWindowInfo();
    /** Whether the text field cursor blinks (the cursor modifier reads it). */
    public static final ProvidableCompositionLocal BOOLEAN_FLAG = CompositionLocalsKt.getLocalCursorBlinkEnabled();
}
