package unnamed;

/** Plain stand-in for Play services' ApiKey: which API client a callback belongs to. */
public final class ClientKey {
}
