/*
 * Base for file handles; subclasses get the File they were opened on through the final file field.
 */
package unnamed;

import java.io.File;

/** A store's file (okio's FileHandle, as the file store copy opens it by File). */
public abstract class FileHandle {
    public final File file;

    protected FileHandle(File file) {
        this.file = file;
    }
}
