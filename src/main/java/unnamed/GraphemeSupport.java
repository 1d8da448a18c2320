/*
 * Finds where the next grapheme starts in a text. isConfigured is checked first because
 * EmojiCompat.get throws when no configuration was installed. A load that is still running or has
 * failed also yields null.
 */
package unnamed;

import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.emoji2.text.EmojiCompat;

/** Grapheme boundaries as foundation's text editing finds them: EmojiCompat when loaded, else BreakIterator. */
public final class GraphemeSupport {
    /** EmojiCompat once it has loaded, else null. */
    public static EmojiCompat finder() {
        if (!EmojiCompat.isConfigured()) {
            return null;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        return emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED ? emojiCompat : null;
    }

    /** The offset after the grapheme at offset, or -1 when none follows. */
    public static int nextOffset(int offset, String text) {
        // Offsets count UTF-16 chars, so a surrogate pair or an emoji sequence moves the offset by
        // more than one.
        return StringHelpers_androidKt.findFollowingBreak(text, offset);
    }
}
