package unnamed;

import android.view.View;

/** androidx.core's OnApplyWindowInsetsListener: returns the insets left after the view takes its share. */
public interface WindowInsetsListenerCompat {
    WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets);
}
