package unnamed;

/** What subscribe() hands back: the subscriber's registration. */
public interface Subscription {
}
