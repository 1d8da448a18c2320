/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/** The shared instance CodecPresets builds its codec with. */
public final class SecondaryCodecFactory {
    public static final SecondaryCodecFactory INSTANCE = new SecondaryCodecFactory();

    private SecondaryCodecFactory() {
    }
}
