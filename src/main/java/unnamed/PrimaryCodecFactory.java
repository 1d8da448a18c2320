/*
 * A singleton: the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/** The shared instance CodecPresets builds its codec with. */
public final class PrimaryCodecFactory {
    public static final PrimaryCodecFactory INSTANCE = new PrimaryCodecFactory();

    private PrimaryCodecFactory() {
    }
}
