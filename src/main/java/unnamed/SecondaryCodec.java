/*
 * Keeps a single factory reference, set once when built and never replaced.
 */
package unnamed;

/** A preset of CodecPresets, built from its factory. */
public final class SecondaryCodec {
    public final SecondaryCodecFactory factory;

    public SecondaryCodec(SecondaryCodecFactory factory) {
        this.factory = factory;
    }
}
