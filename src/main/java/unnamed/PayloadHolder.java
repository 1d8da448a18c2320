/*
 * Wraps a RegistryBridge in two nested holders, kind 0 outside and kind 1 inside. restore reaches
 * through both to pass the saved Bundle to the bridge.
 */
package unnamed;

import android.os.Bundle;

/**
 * A holder of one payload, by kind. Kind 0 is androidx.savedstate's SavedStateRegistryController:
 * its payload is the registry (kind 1), whose payload is the RegistryBridge that restore() hands
 * the saved state to.
 */
public final class PayloadHolder {
    public final byte kind;
    public final Object payload;

    public PayloadHolder(RegistryBridge bridge) {
        this.kind = 0;
        this.payload = new PayloadHolder(bridge, (byte) 1);
    }

    private PayloadHolder(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The casts hold only for the kind-0 holder built by the public constructor. On an inner
     * kind-1 holder, restore fails with a ClassCastException.
     */
    public void restore(Bundle savedState) {
        ((RegistryBridge) ((PayloadHolder) payload).payload).performRestore(savedState);
    }
}
