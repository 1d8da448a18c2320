package unnamed;

import java.io.Closeable;
import okhttp3.internal.Util;

/** OkHttp's closeQuietly. */
public final class IoUtils {
    public static void b(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
