package unnamed;

/** Plain stand-in for a Play services safe-parcel CREATOR (see ParcelCreator). */
public final class LabeledItemCreator extends ParcelCreator {
    public LabeledItemCreator(byte kind) {
        super(kind);
    }
}
