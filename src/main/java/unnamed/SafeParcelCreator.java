/*
 * Adds nothing to ParcelCreator; the kind byte is handed to its constructor unchanged.
 */
package unnamed;

/** Plain stand-in for a Play services safe-parcel CREATOR (see ParcelCreator). */
public final class SafeParcelCreator extends ParcelCreator {
    public SafeParcelCreator(byte kind) {
        super(kind);
    }
}
