/*
 * Holds one stream's remaining write allowance in bytes as a mutable long that is set at
 * construction and can be changed later.
 */
package unnamed;

/** An open HTTP/2 stream as the settings task sees it: how many bytes it may still write. */
public final class Http2Stream {
    public long writeBytesMaximum;

    public Http2Stream(long writeBytesMaximum) {
        this.writeBytesMaximum = writeBytesMaximum;
    }
}
