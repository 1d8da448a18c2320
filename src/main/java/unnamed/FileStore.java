/*
 * Abstract FileHandle subtype that adds nothing beyond passing its File to the parent constructor.
 */
package unnamed;

import java.io.File;

public abstract class FileStore extends FileHandle {

    public FileStore(File file) {
        super(file);
    }

}
