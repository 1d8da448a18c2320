/*
 * Pairs a codec configuration with a kind; both are fixed at construction.
 */
package unnamed;

/** The default preset of CodecPresets: its configuration and kind. */
public final class DefaultCodec {
    public final CodecConfig config;
    public final byte kind;

    public DefaultCodec(CodecConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
