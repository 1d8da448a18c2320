/*
 * Prepares a chat text for sending by trimming it.
 */
package unnamed;

/** A chat text as it goes over the mesh. */
public final class MessageText {
    private MessageText() {
    }

    /** The text without the blank space around it, which the radio's few bytes are not spent on. */
    public static String plainText(String text) {
        // trim drops leading and trailing characters up to U+0020, so "  hi there \n" becomes "hi
        // there" while inner spaces stay.
        return text.trim();
    }
}
