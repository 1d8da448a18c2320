/*
 * Shared token with no text, built with a null string and kind byte 2.
 */
package unnamed;

public final class EmptyToken extends BaseToken {
    public static final EmptyToken INSTANCE = new EmptyToken(null, (byte) 2);

    public EmptyToken(String str, byte b) {
        super(str, b);
    }
}
