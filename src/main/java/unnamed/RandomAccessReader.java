/*
 * Reads byte ranges from a file opened read-only. readBytes is synchronized, so the seek and read
 * of one call cannot interleave with another call's use of the shared file pointer. Any failure,
 * checked IOExceptions included, is rethrown as is without being declared.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessReader implements Closeable {
    public final RandomAccessFile file;

    public RandomAccessReader(File file) throws FileNotFoundException {
        this.file = new RandomAccessFile(file, "r");
    }

    public final synchronized byte[] readBytes(long offset, int length) {
        try {
            // readFully fills the whole buffer or throws, so a range running past end of file
            // raises EOFException instead of returning a short array; a negative length fails when
            // the array is created.
            byte[] readerBuffer = new byte[length];
            file.seek(offset);
            file.readFully(readerBuffer);
            return readerBuffer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        file.close();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
