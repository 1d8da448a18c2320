/*
 * Usable in try-with-resources. Every close invokes the Supplier again, since nothing records that
 * unsubscribing has already run.
 */
package unnamed;

/** The registration subscribe() hands back: close runs the unsubscribe action. */
public final class SubscriptionHandle implements Subscription, AutoCloseable {
    public final Supplier unsubscribe;

    public SubscriptionHandle(Supplier unsubscribe) {
        this.unsubscribe = unsubscribe;
    }

    @Override
    public void close() {
        unsubscribe.invoke();
    }
}
