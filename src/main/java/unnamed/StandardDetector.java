/*
 * Holds only a mutable listener, which is untyped and null until someone sets it.
 */
package unnamed;

/** Single and double taps, scrolls and flings. */
public final class StandardDetector {
    public Object listener;
}
