/*
 * Adapts an ActivityResultLauncher to PermissionRequester. request launches it with the names as
 * given, and the result arrives through the launcher's own callback.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** The pairing screen's Bluetooth permission request: the activity-result launcher it was given. */
public final class PermissionPrompt implements PermissionRequester {
    public final ActivityResultLauncher<String[]> launcher;

    public PermissionPrompt(ActivityResultLauncher<String[]> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void request(String[] permissions) {
        launcher.launch(permissions);
    }
}
