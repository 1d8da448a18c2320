package unnamed;

/**
 * A listener held in a ListenerRegistry; no member of it is called.
 */
public final class RegisteredListener {
}
