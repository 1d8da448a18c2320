/*
 * Wraps Kotlin's File.walk as a Sequence and maps this code's TraversalOrder onto Kotlin's walk
 * direction.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/**
 * The files under a directory, walked by kotlin.io (File.walk) in the given order.
 */
public final class FileWalk implements Sequence<File> {
    private final Sequence<File> walk;

    public FileWalk(File start, TraversalOrder order, byte kind) {
        // Any order other than BOTTOM_UP, null included, gives a top-down walk that lists each
        // directory before its contents. Each iterator() call starts a fresh walk from start.
        this.walk = FilesKt.walk(start, order == TraversalOrder.BOTTOM_UP ? FileWalkDirection.BOTTOM_UP : FileWalkDirection.TOP_DOWN);
    }

    @Override
    public Iterator<File> iterator() {
        return this.walk.iterator();
    }
}
