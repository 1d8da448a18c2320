/*
 * Saveable registry wrapper that forwards saving and restoring calls to a RestorableRegistry and
 * builds a saved-state registry and a lifecycle on demand. On construction it restores any bundle
 * stored under the SavedStateRegistry key and registers a provider under that key to write state
 * back. getStateRegistry and getLifecycle create their objects on the first call and reuse them
 * afterwards.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateHolder implements SaveableRegistry, SavedStateOwner {
    public PayloadHolder registry;
    public LifecycleTracker lifecycleBridge;
    public final RestorableRegistry handle;
    // What the saved-state provider (TaskRunner kind 15) writes into the bundle it saves; null
    // until a registry is attached.
    public SavedStateProvider h;

    public SavedStateHolder(RestorableRegistry source) {
        this.handle = source;
        // A restored value that is not a Bundle is ignored. The registry is then created empty by
        // the first getStateRegistry call.
        Object restored = source.consumeRestored("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = restored instanceof Bundle ? (Bundle) restored : null;
        if (bundle != null) {
            if (this.registry == null) {
                RegistryBridge bridge = new RegistryBridge(this, new TaskRunner(this, (byte) 17));
                PayloadHolder holder = new PayloadHolder(bridge);
                this.registry = holder;
                holder.restore(bundle);
            }
        }
        // The provider is registered after the restore, so the same key both supplies the earlier
        // bundle and receives the next save.
        source.registerProvider("androidx.savedstate.SavedStateRegistry", new TaskRunner(this, (byte) 15));
    }

    @Override
    public final RegistryEntry registerProvider(String str, Supplier supplier) {
        return this.handle.registerProvider(str, supplier);
    }

    @Override
    public final PayloadHolder getStateRegistry() {
        if (this.registry == null) {
            RegistryBridge bridge = new RegistryBridge(this, new TaskRunner(this, (byte) 17));
            PayloadHolder holder = new PayloadHolder(bridge);
            this.registry = holder;
            // Restoring with null builds the registry with no saved state.
            holder.restore(null);
        }
        // The caller receives the holder's payload, not the holder stored in the field.
        return (PayloadHolder) this.registry.payload;
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.handle.canBeSaved(obj);
    }

    @Override
    public final Map performSave() {
        return this.handle.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.handle.consumeRestored(str);
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        LifecycleTracker lifecycle = this.lifecycleBridge;
        if (lifecycle == null) {
            lifecycle = new LifecycleTracker(this, false);
            this.lifecycleBridge = lifecycle;
        }
        return lifecycle;
    }
}
