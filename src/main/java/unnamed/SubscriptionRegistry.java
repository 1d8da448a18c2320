/*
 * Open class; each instance builds its own SubscriberList at construction.
 */
package unnamed;

/** The registry a CleanupTask (kind 3) takes an entry back out of. */
public class SubscriptionRegistry {
    public final SubscriberList subscribers = new SubscriberList();
}
