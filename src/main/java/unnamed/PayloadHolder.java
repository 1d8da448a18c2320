package unnamed;

import android.os.Bundle;

/**
 * A holder of one payload, by kind. Kind 0 is androidx.savedstate's SavedStateRegistryController:
 * its payload is the registry (kind 1), whose payload is the RegistryBridge that restore() hands
 * the saved state to. Kind 23 is Play services' listener-change holder: the listener map of the
 * holder it came from and the result callback.
 */
public final class PayloadHolder {
    public final byte kind;
    public final Object payload;
    public final ResultCallback callback;

    public PayloadHolder(RegistryBridge bridge) {
        this.kind = 0;
        this.payload = new PayloadHolder(bridge, (byte) 1);
        this.callback = null;
    }

    private PayloadHolder(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.callback = null;
    }

    public PayloadHolder(PayloadHolder holder, ResultCallback callback, byte kind, boolean unused) {
        this.kind = kind;
        this.payload = holder.payload;
        this.callback = callback;
    }

    public void restore(Bundle savedState) {
        ((RegistryBridge) ((PayloadHolder) payload).payload).performRestore(savedState);
    }
}
