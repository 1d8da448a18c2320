/*
 * Supplier that reads one value from its owner's state, chosen by the type byte. 0 and any
 * unlisted type return the coordinates, 1 returns the layout snapshot, and 2 returns the measure
 * snapshot.
 */
package unnamed;

public final class KeyedSupplier implements Supplier {

    public final byte type;
    public final LayoutHolder ownerRef;

    public KeyedSupplier(LayoutHolder owner, byte type) {
        this.type = type;
        this.ownerRef = owner;
    }

    @Override
    public final Object invoke() {
        byte switchType = this.type;
        LayoutHolder localOwner = this.ownerRef;
        switch (switchType) {
            case 0:
                // Each value is read when invoke runs, not at construction, so every call sees the
                // owner's current state.
                NodeCoordinates extractedA = (NodeCoordinates) localOwner.state.coordinates;
                return extractedA;
            case 1:
                LayoutSnapshot extractedB = (LayoutSnapshot) localOwner.state.layoutSnapshot;
                return extractedB;
            case 2:
                MeasureSnapshot extractedC = (MeasureSnapshot) localOwner.state.measureSnapshot;
                return extractedC;
            default:
                NodeCoordinates extractedD = (NodeCoordinates) localOwner.state.coordinates;
                return extractedD;
        }
    }
}
