/*
 * Shows and hides the soft keyboard for an anchor view through that view's WindowInsetsController.
 * When there is no anchor view or no controller, hiding falls back to the KeyboardController base
 * behaviour; focusing always ends with the base behaviour.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityView extends KeyboardController {
    /**
     * May be null; then hideKeyboard goes straight to the base class, and focusEditableView skips
     * the show request.
     */
    public View anchorView;

    @Override
    public final void hideKeyboard() {
        WindowInsetsController windowInsetsController;
        View view = this.anchorView;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            // The flag starts false and is handed to the listener. If it is still false once
            // registration returns, the keyboard is also hidden through InputMethodManager with
            // the view's window token. After that the listener is removed and the ime insets are
            // hidden.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            InsetsControlListener listener = new InsetsControlListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        // Reached only when there is no anchor view or the view has no insets controller.
        super.hideKeyboard();
    }

    @Override
    public final void focusEditableView() {
        WindowInsetsController windowInsetsController;
        View view = this.anchorView;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
        }
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            // Asks for the ime insets to be shown before the base class focuses the editable view;
            // the super call runs whether or not a controller exists.
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.focusEditableView();
    }

    public ImeVisibilityView(Object obj, byte b) {
        super(obj, b);
    }
}
