package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor: the color content inside a component is drawn in. */
public final class ContentColors {
    public static final ProvidableCompositionLocal LOCAL_CONTENT_COLOR = ContentColorKt.getLocalContentColor();

    private ContentColors() {
    }
}
