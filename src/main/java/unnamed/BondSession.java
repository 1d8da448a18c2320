/*
 * Keys a DeviceBondHelper node: equality and hash depend only on key, newPayload creates a helper
 * for that key, and bind pushes the key into an existing helper.
 */
package unnamed;

final class BondSession extends BaseSession {
    public final BondKey key;

    public BondSession(BondKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BondSession)) {
            return false;
        }
        return ComposeUtils.equal(this.key, ((BondSession) other).key);
    }

    @Override
    public final int hashCode() {
        BondKey key = this.key;
        // A null key hashes to 0, so the hash never dereferences null.
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public final Node newPayload() {
        return new DeviceBondHelper(this.key, 1, null);
    }

    @Override
    public final void bind(Node node) {
        ((DeviceBondHelper) node).setBondKey(this.key);
    }
}
