/*
 * Wraps one androidx activity result contract chosen by id. It forwards createIntent, the
 * synchronous shortcut and parseResult to that contract unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contracts the app registers; 0 asks for several permissions at once.
 */
public final class ResultContract extends ActivityResultContract {
    private final ActivityResultContract contract;

    public ResultContract(byte id) {
        // Only id 0 exists. Any other id fails at construction with IllegalArgumentException, so a
        // bad id never reaches launch time.
        if (id != 0) {
            throw new IllegalArgumentException("no contract " + id);
        }
        this.contract = new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        // A non-null answer lets the launcher skip the activity, for example when every requested
        // permission is already granted.
        return this.contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }
}
