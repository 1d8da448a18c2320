/*
 * Wraps the codec factory it was built from, in a final field.
 */
package unnamed;

/** A preset of CodecPresets, built from its factory. */
public final class PrimaryCodec {
    public final PrimaryCodecFactory factory;

    public PrimaryCodec(PrimaryCodecFactory factory) {
        this.factory = factory;
    }
}
