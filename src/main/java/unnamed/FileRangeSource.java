package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Reads byte ranges out of one local file, for archives read piece by piece. */
public final class FileRangeSource implements Closeable {
    public final File file;
    private final RandomAccessFile access;

    public FileRangeSource(File file) throws IOException {
        this.file = file;
        this.access = new RandomAccessFile(file, "r");
    }

    /** The length bytes at offset; fewer only when the file ends first. */
    public synchronized byte[] read(long offset, int length) throws IOException {
        long available = Math.max(0L, access.length() - offset);
        byte[] bytes = new byte[(int) Math.min(length, available)];
        access.seek(offset);
        access.readFully(bytes);
        return bytes;
    }

    @Override
    public void close() throws IOException {
        access.close();
    }
}
