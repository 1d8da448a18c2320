package unnamed;

/** Where dragged locations are reported to. */
public final class LocationFeed {
}
