/*
 * Creates and caches one transport backend per name, on first request. A name is looked up in
 * BackendFactories built from the context. When a factory exists, its backend is created once with
 * the creation source's context and clocks and stored in the map. Lookup and creation run under
 * the instance lock, so concurrent callers share one backend per name.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportRegistry {

    public final HashMap backends;
    public final BackendFactories factories;
    public final CreationContextSource deps;

    public TransportRegistry(Context context, CreationContextSource timer) {
        BackendFactories outerReceiver = new BackendFactories(context);
        this.backends = new HashMap();
        this.factories = outerReceiver;
        this.deps = timer;
    }

    public final TransportBackend getOrCreateBackend(String name) {
        HashMap cache = this.backends;
        // backends is a plain HashMap, so every read and write must stay inside this lock.
        synchronized (this) {
            boolean exists = cache.containsKey(name);
            if (exists == false) {
                CctBackendFactory existing = this.factories.lookup(name);
                // Unknown names return null and nothing is cached, so the factory lookup repeats
                // on each later call for that name.
                if (existing == null) {
                    Object cached = null;
                    return (TransportBackend) cached;
                }
                CreationContextSource config = this.deps;
                Context appContext = (Context) config.context;
                Clock wallClock = (Clock) config.wallClock;
                Clock monotonicClock = (Clock) config.monotonicClock;
                BackendContext createdOptions = new BackendContext(appContext, wallClock, monotonicClock, name);
                TransportBackend createdBackend = existing.create(createdOptions);
                cache.put(name, createdBackend);
                return createdBackend;
            }
            Object cached = cache.get(name);
            return (TransportBackend) cached;
        }
    }
}
