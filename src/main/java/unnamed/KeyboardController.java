package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * androidx.core's SoftwareKeyboardControllerCompat.Impl20: hides and shows the soft keyboard for a
 * view through the InputMethodManager. The API 30 version (ImeVisibilityView) extends it.
 */
public class KeyboardController {
    public final View view;

    public KeyboardController(Object view, byte kind) {
        this.view = (View) view;
    }

    public void hideKeyboard() {
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusEditableView() {
        if (view == null) {
            return;
        }
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
        }
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
