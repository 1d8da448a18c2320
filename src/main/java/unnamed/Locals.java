/*
 * CURRENT is a unique identity key: it equals only itself.
 */
package unnamed;

/** The keys of the values an ObserverHost provides. */
public final class Locals {
    // the value current at the host
    public static final Object CURRENT = new Object();

    private Locals() {
    }
}
