/*
 * Deletes a file or a whole directory tree. It returns false if anything could not be removed.
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/** kotlin.io.FilesKt.deleteRecursively. */
public final class FileUtil {
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
