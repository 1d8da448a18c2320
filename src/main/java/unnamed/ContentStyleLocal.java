package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the content style; unprovided it is black (0xFF000000 as a packed Color). */
public final class ContentStyleLocal {
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> new ContentStyle(-72057594037927936L));

    private ContentStyleLocal() {
    }
}
