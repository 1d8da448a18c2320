/*
 * Closes a Closeable through OkHttp's quiet-close helper.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.internal._UtilCommonKt;

/** OkHttp's closeQuietly. */
public final class IoUtils {
    public static void b(Closeable closeable) {
        _UtilCommonKt.closeQuietly(closeable);
    }
}
