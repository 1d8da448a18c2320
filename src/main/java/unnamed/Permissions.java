package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat.checkSelfPermission. */
public final class Permissions {
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
