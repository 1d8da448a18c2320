/*
 * Dialog fragment whose onCreateDialog returns the caller-assigned dialog field when one is set.
 * Otherwise it turns off showsDialog and builds one empty AlertDialog from the host activity,
 * caching it for later calls. Cancel events go to the public cancelListener when one is set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * DialogFragment that shows a supplied dialog, or an empty alert dialog when none is set,
 * and forwards cancel events to a listener.
 */
public class CancelableDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    public CancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Read once into a local so the null check and the call see the same listener.
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        } else {
            // With no supplied dialog, the fragment stops showing a dialog itself, though an alert
            // is still returned.
            setShowsDialog(false);
            Dialog result = alertDialog;
            if (result != null) return result;
            Activity activity = getActivity();
            WaterIcons.checkNotNull(activity);
            result = new AlertDialog.Builder(activity).create();
            // Cached so a later onCreateDialog returns this same alert instead of building a new
            // one.
            alertDialog = (AlertDialog) result;
            return result;
        }
    }

    public CancelableDialogFragment(int ignored) {}
}
