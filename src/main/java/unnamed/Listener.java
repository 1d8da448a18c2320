package unnamed;

/** A listener an EventHub keeps; only stored and passed on. */
public interface Listener {
}
