/*
 * Extends the subscription registry with two views: a is the inherited subscribers list, read once
 * at construction, and b is a snapshot state that starts false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A registry with an "active" flag: DispatchFunction2 (id 17) adds an entry and sets b to true; the
 * CleanupTask it returns takes the entry out again.
 */
public final class Registration extends SubscriptionRegistry implements Subscription {
    public final SubscriberList a = subscribers;
    /**
     * Structural equality means writing the same Boolean again does not invalidate readers of b.
     */
    public final MutableState b = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
