/*
 * Returns the view's root window insets wrapped in a WindowInsetsWrapper, or null when
 * getRootWindowInsets gives none, as it does for a view that is not attached. Before returning,
 * the wrapper's helper is set up against the root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsHelper {

  public static WindowInsetsWrapper getRootWindowInsetsCompat(View view) {
    WindowInsets rootWindowInsets = view.getRootWindowInsets();
    if (rootWindowInsets == null) {
      return null;
    } else {
      WindowInsetsWrapper compat = WindowInsetsWrapper.forView(rootWindowInsets, null);
      WindowInsetsHelper helper = compat.impl;
      // The helper is registered on the root view, not on the view passed in, and reset is the
      // last step before returning.
      helper.setConsumed(compat);
      View rootView = view.getRootView();
      helper.installOn(rootView);
      helper.attachTo(rootView);
      helper.reset();
      return compat;
    }
  }
}
