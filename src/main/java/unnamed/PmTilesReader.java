package unnamed;

import java.io.IOException;

/**
 * Reads a PMTiles archive's byte ranges: g is its header, b(offset, length) the bytes of one
 * directory (the root one is read lazily from the header's offsets).
 */
public final class PmTilesReader {
    public final FileRangeSource source;
    public final PmTilesHeader g;

    public PmTilesReader(FileRangeSource source, PmTilesHeader header) {
        this.source = source;
        this.g = header;
    }

    public final byte[] b(long offset, int length) {
        try {
            return source.read(offset, length);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the archive's directory", e);
        }
    }
}
