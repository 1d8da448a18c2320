package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;
import java.util.Collections;
import java.util.List;

/** androidx.core's insets impl over platform insets, as the display-cutout impl extends it. */
public abstract class PlatformInsetsImpl {
    public final WindowInsetsWrapper host;
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(WindowInsetsWrapper host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    public PlatformInsetsImpl(WindowInsetsWrapper host, PlatformInsetsImpl other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return Collections.emptyList();
    }

    public void consumeDisplayCutout() {
    }
}
