/*
 * An immutable pair of a TileSource and its kind byte, both fixed by the constructor.
 */
package unnamed;

/** A tile source's answer to a sink (DispatchFunction kind 6): the source it reads from. */
public final class TileResponse {
    public final TileSource source;
    public final byte kind;

    public TileResponse(TileSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
