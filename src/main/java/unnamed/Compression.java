package unnamed;

/** PMTiles compression kinds, in the order of their codes in the archive header (0..4). */
public enum Compression {
    UNKNOWN,
    NONE,
    GZIP,
    BROTLI,
    ZSTD;

    /** The kind for a header code; codes out of range read as UNKNOWN. */
    public static Compression fromCode(int code) {
        Compression[] values = values();
        return code >= 0 && code < values.length ? values[code] : UNKNOWN;
    }
}
