package unnamed;

import com.google.zxing.common.StringUtils;
import java.nio.charset.Charset;

/**
 * The Shift_JIS charset that ZXing's QR Kanji mode uses.
 */
public final class KnownCharsets {
    public static final Charset SHIFT_JIS = StringUtils.SHIFT_JIS_CHARSET;

    private KnownCharsets() {
    }
}
