/*
 * Passes its kind straight to ParcelCreator and adds nothing of its own.
 */
package unnamed;

/** Plain stand-in for a Play services safe-parcel CREATOR (see ParcelCreator). */
public final class MultiParcelCreator extends ParcelCreator {
    public MultiParcelCreator(byte kind) {
        super(kind);
    }
}
