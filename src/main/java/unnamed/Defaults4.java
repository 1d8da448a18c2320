/*
 * Holds one shared hc0, built once at class load from a LocalProviderDefault.
 */
package unnamed;

public abstract class Defaults4 {
    public static final hc0 DEFAULT_INSTANCE;

    static {
        LocalProviderDefault localProviderDefault = new LocalProviderDefault((byte)21);
        DEFAULT_INSTANCE = new hc0(localProviderDefault, (byte)1);
    }
}
