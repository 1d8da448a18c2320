package unnamed;

import android.view.View;
import android.view.WindowInsets;
import com.cyletor.R;

/** ViewCompat.Api21Impl.callCompatInsetAnimationCallback: lets an insets animation callback see the insets first. */
public final class LegacyInsetsHelper {
    private LegacyInsetsHelper() {
    }

    public static void apply(WindowInsets insets, View view) {
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) listener).onApplyWindowInsets(view, insets);
        }
    }
}
