package unnamed;

/** The second shared instance of Singletons; it holds no state. */
public final class WrapAndMatcher {
}
