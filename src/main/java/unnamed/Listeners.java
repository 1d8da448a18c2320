/*
 * Holds two static, process-wide fields, a lock object c and a list i of write observers. i is a
 * plain ArrayList with no locking of its own, so c is what guards it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The global write observers a snapshot state write notifies (compose runtime's private SnapshotKt
 * lock and globalWriteObservers): the lock they are called under, and the list.
 */
public final class Listeners {
    public static final Object c = new Object();
    public static final List<Function1> i = new ArrayList<>();

    private Listeners() {
    }
}
