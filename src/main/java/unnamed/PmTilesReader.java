/*
 * Pairs a RandomAccessReader with an already parsed header. b returns the raw bytes of one range
 * straight from the source, without decompressing them.
 */
package unnamed;

/**
 * Reads a PMTiles archive's byte ranges: g is its header, b(offset, length) the bytes of one
 * directory (the root one is read lazily from the header's offsets).
 */
public final class PmTilesReader {
    public final RandomAccessReader source;
    public final PmTilesHeader g;

    public PmTilesReader(RandomAccessReader source, PmTilesHeader header) {
        this.source = source;
        this.g = header;
    }

    public final byte[] b(long offset, int length) {
        return source.readBytes(offset, length);
    }
}
