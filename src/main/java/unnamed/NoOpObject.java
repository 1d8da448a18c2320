/*
 * A single shared instance of a Layouts subclass that adds no members.
 */
package unnamed;

public final class NoOpObject extends Layouts {
    public static final NoOpObject INSTANCE = new NoOpObject();
}
