/*
 * Accepts either directories or plain files, depending on a kind fixed at construction. For
 * example, kind 1 accepts a folder, and kind 0 accepts a regular file and rejects a folder. A
 * missing path is neither, so both kinds reject it.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** File filters by kind: 1 keeps directories, any other kind plain files. */
public final class FileFilters implements FileFilter {
    public final byte kind;

    public FileFilters(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return kind == 1 ? file.isDirectory() : file.isFile();
    }
}
