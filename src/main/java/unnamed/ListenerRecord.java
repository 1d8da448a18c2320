package unnamed;

/** Plain stand-in for Play services' registered listener holder of a connection. */
public final class ListenerRecord {
}
