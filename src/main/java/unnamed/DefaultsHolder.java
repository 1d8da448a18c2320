package unnamed;

/**
 * Holds the shared {@link EmptyDefaults} instance.
 */
public abstract class DefaultsHolder {

    /**
     * Single shared instance; it is created when this class initializes.
     */
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
}
