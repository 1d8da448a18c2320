/*
 * Creates the single shared DEFAULT holder once, at class initialization.
 */
package unnamed;

public abstract class DefaultValues {

    public static final DefaultHolder DEFAULT;

    static {
        DefaultFactory data = new DefaultFactory((byte) 25);
        DEFAULT = new DefaultHolder(data, (byte) 1);
    }
}
