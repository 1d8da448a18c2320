/*
 * Holds three shared codec instances, each built once when the class loads; the default one is set
 * up in the static block below.
 */
package unnamed;

public abstract class CodecPresets {
    public static final PrimaryCodec primaryCodec = new PrimaryCodec(PrimaryCodecFactory.INSTANCE);
    public static final SecondaryCodec secondaryCodec = new SecondaryCodec(SecondaryCodecFactory.INSTANCE);
    public static final DefaultCodec defaultCodec;

    static {
        CodecConfig config = new CodecConfig((byte) 28);
        defaultCodec = new DefaultCodec(config, (byte) 1);
    }
}
