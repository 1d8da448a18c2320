/*
 * Walks a directory one level deep. The first nextFile call returns the root file itself, the
 * following calls return its direct children in listFiles order, and null marks the end.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileStore {
    public File[] fileStores;
    public int fileStore;
    public boolean path;

    @Override // unnamed.FileStore
    public final File nextFile() {
        boolean z = this.path;
        File file = this.fileSystem;
        if (!z) {
            this.path = true;
            return file;
        }
        File[] fileArr = this.fileStores;
        if (fileArr != null && this.fileStore >= fileArr.length) {
            return null;
        }
        // Children are listed lazily on the second call. A null listing leaves fileStores null, so
        // the next call lists again.
        if (fileArr == null) {
            fileArr = file.listFiles();
            this.fileStores = fileArr;
            if (fileArr == null || fileArr.length == 0) {
                return null;
            }
        }
        int i = this.fileStore;
        this.fileStore = i + 1;
        return fileArr[i];
    }

    public FileTreeIterator(File file) {
        super(file);
    }
}
