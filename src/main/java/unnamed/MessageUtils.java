/*
 * Reads chat text for notifications. isKnown spots control lines by prefix, findChat takes the
 * tracker number from a forwarded text's header, and recipientIdOf strips that header to leave the
 * text to show. "#trkmsg:" is not in the control list, so a forwarded text is not a control line.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Chat text as the notifications read it: control lines (receipts, reactions, tracker and sketch
 * commands) are known and never notified; a tracker's forwarded text
 * ("#trkmsg:&lt;tracker&gt;:&lt;packet&gt;\n&lt;text&gt;") names its tracker and carries the text after the header.
 */
public final class MessageUtils {
    /** The prefixes of control lines. */
    public static final List<String> recipients = Arrays.asList("#trk:", "#tracker:", "#tracker-return:", "#sketch:");

    private static final String FORWARDED = "#trkmsg:";

    private MessageUtils() {}

    public static boolean isKnown(String text) {
        // A null text counts as a control line.
        if (text == null) {
            return true;
        }
        for (String prefix : recipients) {
            if (text.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The tracker a forwarded text came from, or null for an ordinary chat. */
    public static ChatEntry findChat(String text) {
        if (text == null || !text.startsWith(FORWARDED)) {
            return null;
        }
        int end = text.indexOf('\n');
        // The header runs from just after the prefix up to the first line break, or to the end
        // when there is none. For "#trkmsg:1a2b:7\nhello" it is "1a2b:7", so the tracker part is
        // "1a2b", which parses as hex to 6699.
        String header = text.substring(FORWARDED.length(), end < 0 ? text.length() : end);
        int colon = header.indexOf(':');
        String trackerHex = colon < 0 ? header : header.substring(0, colon);
        try {
            // An empty or non-hex tracker part, as in "#trkmsg:\nhi", throws NumberFormatException
            // and yields null.
            return new ChatEntry(null, null, false, Long.parseLong(trackerHex.trim(), 16));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The text to show: a forwarded text without its header line, anything else as it is. */
    public static String recipientIdOf(String text) {
        if (text != null && text.startsWith(FORWARDED)) {
            int end = text.indexOf('\n');
            // A forwarded text with no line break has no text part and shows as "";
            // "#trkmsg:1a2b:7\nhello" shows as "hello".
            return end < 0 ? "" : text.substring(end + 1);
        }
        return text;
    }
}
