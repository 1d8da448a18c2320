/*
 * Exposes one shared NoOpBase instance through INSTANCE, adding no behaviour.
 */
package unnamed;

public final class NoOpDefault extends NoOpBase {
    public static final NoOpDefault INSTANCE = new NoOpDefault();
}
