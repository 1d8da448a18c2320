/*
 * Base class for the app's activities: each one builds its own ActivityLifecycle bound to itself,
 * and registers result launchers through a helper.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * androidx.activity's ComponentActivity as the app's activities see it: the lifecycle their
 * lifecycle scope is kept in, and result launchers registered with the callback first.
 */
public class BaseActivity extends ComponentActivity {
    public final ActivityLifecycle lifecycleRegistry = new ActivityLifecycle(this);

    /** Registers a launcher for contract; must be called before the activity is created. */
    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        // Only the argument order changes from the library's call; the launcher returned is the
        // library's own.
        return registerForActivityResult(contract, callback);
    }
}
