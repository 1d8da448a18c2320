/*
 * Holds the Bluetooth scan permission set, chosen once at class load from the running API level,
 * together with a static permission check over a context.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat.checkSelfPermission. */
public final class Permissions {
    /** What a Bluetooth LE scan for radios needs: scan and connect from Android 12, location before. */
    public static final String[] REQUIRED = android.os.Build.VERSION.SDK_INT >= 31
            ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}
            : new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Returns the platform's granted or denied code for one permission.
     */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
