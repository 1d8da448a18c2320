/*
 * Looks up standard charsets once, at class initialization. UTF-8, UTF-16BE, UTF-16LE and US-ASCII
 * are kept as constants, while UTF-16 and ISO-8859-1 are looked up without being kept.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset US_ASCII;
    public static final Charset UTF_16BE;
    public static final Charset UTF_16LE;
    public static final Charset UTF_8;
    public static volatile Charset defaultCharsetCache;
    public static volatile Charset fallbackCharsetCache;

    static {
        Charset utf8 = Charset.forName("UTF-8");
        // Charset.forName throws for an unknown or unsupported name, so a missing charset makes
        // class initialization fail.
        utf8.getClass();
        UTF_8 = utf8;
        Charset.forName("UTF-16").getClass();
        Charset utf16be = Charset.forName("UTF-16BE");
        utf16be.getClass();
        UTF_16BE = utf16be;
        Charset utf16le = Charset.forName("UTF-16LE");
        utf16le.getClass();
        UTF_16LE = utf16le;
        Charset ascii = Charset.forName("US-ASCII");
        ascii.getClass();
        US_ASCII = ascii;
        Charset.forName("ISO-8859-1").getClass();
    }
}
