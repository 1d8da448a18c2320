/*
 * Keeps a payload and a kind byte, and collects listeners added through a(listener). The list is a
 * CopyOnWriteArrayList, so adding while another thread iterates cannot throw
 * ConcurrentModificationException. Adding the same listener twice keeps both entries.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for ML Kit's component registrar found by class name (kind 2); a(listener) adds a
 * listener it holds for its owner.
 */
public final class Registrar {
    public final Object payload;
    public final byte kind;
    public final List listeners = new CopyOnWriteArrayList();

    public Registrar(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    public void a(Object listener) {
        listeners.add(listener);
    }
}
