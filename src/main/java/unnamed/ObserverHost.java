/*
 * Keeps the values a node provides for each local, and the observers registered on it. Each
 * observer is recorded with the value it was given at registration, in registration order.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node whose observers are told the value of a local it reads (TaggedCallback kind 2 registers
 * each new observer with the current value).
 */
public final class ObserverHost {
    // the values this host provides, by local (Locals.CURRENT, ...)
    public final Map<Object, Object> locals = new HashMap<>();
    public final Registry observers = new Registry();

    /** The registered observers, each with the value it was registered with. */
    public static final class Registry {
        /**
         * Registering an observer again replaces its stored value but keeps its original position.
         */
        public final Map<Observer, Object> entries = new LinkedHashMap<>();

        public void register(Observer observer, Object value) {
            entries.put(observer, value);
        }
    }
}
