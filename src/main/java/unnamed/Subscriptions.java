/*
 * EMPTY is one shared instance with no members, so callers can test for it by identity.
 */
package unnamed;

/** The registration handed to a subscriber that arrives after a failure: there is nothing to end. */
public final class Subscriptions {
    public static final Subscription EMPTY = new Subscription() {
    };

    private Subscriptions() {
    }
}
