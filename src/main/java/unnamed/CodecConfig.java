/*
 * Holds a preset configuration that is identified only by its kind byte.
 */
package unnamed;

/** The configuration of the default preset of CodecPresets, by kind. */
public final class CodecConfig {
    public final byte kind;

    public CodecConfig(byte kind) {
        this.kind = kind;
    }
}
