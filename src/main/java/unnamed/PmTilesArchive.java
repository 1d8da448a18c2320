/*
 * Reads tiles from a PMTiles v3 archive through a RandomAccessReader. The constructor validates
 * and parses the fixed header, then loads the root directory. getTile converts zoom/x/y to a tile
 * id and searches directories with find, following leaf entries into directories that
 * readDirectory loads. It returns the tile's bytes after decompress. Directories and tiles each
 * use the compression the header names.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * A PMTiles (version 3) archive read through a range source: the 127-byte header, then the root
 * directory and leaf directories, whose entries map Hilbert tile ids to byte ranges of the tile
 * data.
 */
public final class PmTilesArchive implements Closeable {
    public final RandomAccessReader source;
    public final PmTilesHeader header;
    private final long leafDirLength;
    /**
     * The root directory is parsed once in the constructor. Leaf directories are read again on
     * every lookup that reaches them.
     */
    private final Entry[] root;

    /** One directory entry: tiles tileId..tileId+runLength-1 share the bytes at offset; run 0 points at a leaf directory. */
    private static final class Entry {
        long tileId;
        long offset;
        int length;
        long runLength;
    }

    public PmTilesArchive(RandomAccessReader source) throws IOException {
        this.source = source;
        byte[] head = source.readBytes(0L, 127);
        // The length check runs first, so a short read fails with IOException before the magic or
        // the version byte is indexed.
        if (head.length < 127 || !new String(head, 0, 7, StandardCharsets.US_ASCII).equals("PMTiles") || head[7] != 3) {
            throw new IOException("not a PMTiles v3 archive");
        }
        ByteBuffer buffer = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        long rootOffset = buffer.getLong(8);
        long rootLength = buffer.getLong(16);
        long leafOffset = buffer.getLong(40);
        this.leafDirLength = buffer.getLong(48);
        long dataOffset = buffer.getLong(56);
        Compression internal = Compression.fromCode(head[97] & 0xFF);
        Compression tiles = Compression.fromCode(head[98] & 0xFF);
        // Bounds are stored as signed 32-bit integers in units of 1e-7 degrees.
        this.header = new PmTilesHeader(rootOffset, rootLength, leafOffset, dataOffset, internal, tiles, head[99] & 0xFF, head[100] & 0xFF, head[101] & 0xFF,
                buffer.getInt(102) / 1e7, buffer.getInt(106) / 1e7, buffer.getInt(110) / 1e7, buffer.getInt(114) / 1e7);
        // The root directory is read last because readDirectory uses header.internalCompression,
        // which is only set on the line above.
        this.root = readDirectory(rootOffset, rootLength);
    }

    /** The tile's bytes, or null when the archive has no such tile. */
    public byte[] getTile(int zoom, int x, int y) throws IOException {
        // A zoom outside the header's range returns null without reading anything.
        if (zoom < header.minZoom || zoom > header.maxZoom) {
            return null;
        }
        long tileId = tileId(zoom, x, y);
        Entry[] directory = root;
        // The spec allows at most three levels of leaf directories below the root.
        for (int depth = 0; depth <= 3; depth++) {
            Entry entry = find(directory, tileId);
            if (entry == null) {
                return null;
            }
            // A positive run means the entry points at tile data, and its offset is relative to
            // the data section.
            if (entry.runLength > 0) {
                byte[] data = source.readBytes(header.tileDataOffset + entry.offset, entry.length);
                return decompress(data, header.tileCompression);
            }
            // A run length of 0 marks a leaf entry. Its offset is relative to the leaf section,
            // and the next pass searches that directory.
            directory = readDirectory(header.leafDirOffset + entry.offset, entry.length);
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    /** The entry whose run holds tileId, or the leaf entry before it; null when none does. */
    private static Entry find(Entry[] entries, long tileId) {
        // This is a binary search by tileId. Entries are in ascending order because readDirectory
        // builds ids from non-negative deltas.
        int low = 0;
        int high = entries.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long cmp = tileId - entries[mid].tileId;
            if (cmp > 0) {
                low = mid + 1;
            } else if (cmp < 0) {
                high = mid - 1;
            } else {
                return entries[mid];
            }
        }
        // high is now the last entry with a smaller id.
        if (high >= 0) {
            Entry entry = entries[high];
            // A leaf entry covers every id up to the next entry, so it matches. A run matches only
            // within its length: id 10 with run 3 covers 10 to 12, so 12 is found and 13 gives
            // null.
            if (entry.runLength == 0 || tileId - entry.tileId < entry.runLength) {
                return entry;
            }
        }
        // This is also reached for an empty directory or for an id below the first entry.
        return null;
    }

    private Entry[] readDirectory(long offset, long length) throws IOException {
        // A directory is decompressed with the archive's internal compression, not the tile
        // compression.
        byte[] bytes = decompress(source.readBytes(offset, (int) length), header.internalCompression);
        ByteBuffer in = ByteBuffer.wrap(bytes);
        // After the count come four columns of varints: all ids, then all run lengths, then all
        // lengths, then all offsets.
        int count = (int) readVarint(in);
        Entry[] entries = new Entry[count];
        long lastId = 0;
        for (int i = 0; i < count; i++) {
            entries[i] = new Entry();
            // Ids are stored as deltas, so stored values 5, 2, 3 give ids 5, 7, 10.
            lastId += readVarint(in);
            entries[i].tileId = lastId;
        }
        for (int i = 0; i < count; i++) {
            entries[i].runLength = readVarint(in);
        }
        for (int i = 0; i < count; i++) {
            entries[i].length = (int) readVarint(in);
        }
        for (int i = 0; i < count; i++) {
            long value = readVarint(in);
            // 0 means "right after the previous entry's bytes".
            if (value == 0 && i > 0) {
                entries[i].offset = entries[i - 1].offset + entries[i - 1].length;
            } else {
                // A nonzero value is the offset plus one. Lengths 20, 30 with stored values 1, 0,
                // 51 give offsets 0, 20, 50.
                entries[i].offset = value - 1;
            }
        }
        return entries;
    }

    private static long readVarint(ByteBuffer in) throws IOException {
        // The encoding is unsigned LEB128: 7 bits per byte, low group first, with the high bit set
        // on every byte except the last. The bytes 0xAC 0x02 give 44 + 2·128 = 300.
        long value = 0;
        int shift = 0;
        while (true) {
            // Running out of bytes, or needing more than ten bytes for one value, is reported as a
            // truncated directory.
            if (!in.hasRemaining() || shift > 63) {
                throw new IOException("truncated PMTiles directory");
            }
            int b = in.get() & 0xFF;
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
            shift += 7;
        }
    }

    private static byte[] decompress(byte[] data, Compression compression) throws IOException {
        switch (compression) {
            case NONE:
            case UNKNOWN:
                return data;
            case GZIP: {
                try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
                    // Data is read in 8 KiB chunks until read returns -1, into a buffer first
                    // sized at twice the compressed length. try-with-resources closes the stream
                    // even when reading fails.
                    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = in.read(chunk)) > 0) {
                        out.write(chunk, 0, n);
                    }
                    return out.toByteArray();
                }
            }
            default:
                throw new IOException("unsupported PMTiles compression " + compression);
        }
    }

    /** The archive's tile id: all tiles of lower zooms first, then the Hilbert index within the zoom. */
    public static long tileId(int zoom, int x, int y) {
        // acc counts all tiles of lower zooms, 4^0 + … + 4^(zoom-1). For zoom 2 that is 1 + 4 = 5.
        long acc = 0;
        for (int z = 0; z < zoom; z++) {
            acc += 1L << (2 * z);
        }
        long n = 1L << zoom;
        long rx;
        long ry;
        long d = 0;
        long tx = x;
        long ty = y;
        for (long s = n / 2; s > 0; s /= 2) {
            rx = (tx & s) > 0 ? 1 : 0;
            ry = (ty & s) > 0 ? 1 : 0;
            // Each level adds the quadrant's position along the curve times the s·s tiles per
            // quadrant. At zoom 1, the tiles (0,0), (0,1), (1,1), (1,0) get d values 0, 1, 2, 3,
            // so x 1, y 0 gives id 1 + 3 = 4.
            d += s * s * ((3 * rx) ^ ry);
            // Rotate the quadrant so the curve stays continuous.
            if (ry == 0) {
                if (rx == 1) {
                    tx = s - 1 - tx;
                    ty = s - 1 - ty;
                }
                long t = tx;
                tx = ty;
                ty = t;
            }
        }
        return acc + d;
    }
}
