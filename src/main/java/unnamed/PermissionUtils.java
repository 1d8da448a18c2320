/*
 * Returns PackageManager's granted or denied result for one permission, checked against the given
 * context.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat.checkSelfPermission. */
public final class PermissionUtils {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
