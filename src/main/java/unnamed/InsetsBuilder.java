package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core's WindowInsetsCompat.Builder: starts from given insets (or none), sets insets by type, builds. */
public class InsetsBuilder {
    private final WindowInsetsCompat.Builder builder;

    public InsetsBuilder() {
        builder = new WindowInsetsCompat.Builder();
    }

    public InsetsBuilder(WindowInsetsWrapper insets) {
        WindowInsets platform = insets.toWindowInsets();
        builder = platform == null ? new WindowInsetsCompat.Builder()
                : new WindowInsetsCompat.Builder(WindowInsetsCompat.toWindowInsetsCompat(platform));
    }

    public InsetsBuilder set(int type, Insets2 insets) {
        builder.setInsets(type, Insets.of(insets.left, insets.top, insets.right, insets.bottom));
        return this;
    }

    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(builder.build().toWindowInsets());
    }
}
