package unnamed;

/** Plain stand-in for a Play services safe-parcel CREATOR (see ParcelCreator). */
public final class ContaminatedHandler extends ParcelCreator {
    public ContaminatedHandler(byte kind) {
        super(kind);
    }
}
