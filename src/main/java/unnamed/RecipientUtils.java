/*
 * parseReaction splits a line after the fixed prefix at its first comma into target id and emoji,
 * and displayNameOf turns that pair into notification text. Any other text passes through
 * unchanged. CHOICES, entries and formatters are one fixed-size list object of six emoji, so add
 * on any of them throws.
 */
package unnamed;

import kotlin.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * Reactions in chat: "#trk:x,&lt;message id&gt;,&lt;emoji&gt;" reacts to a message (an empty emoji takes the
 * reaction back), and the emoji a user may pick from.
 */
public final class RecipientUtils {
    public static final List<String> CHOICES = Arrays.asList("\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\ude02", "\ud83d\ude2e", "\ud83d\ude22", "\ud83d\ude4f");
    public static final List<String> entries = CHOICES;
    public static final List<String> formatters = CHOICES;

    private static final String PREFIX = "#trk:x,";

    private RecipientUtils() {}

    /** (target message id, emoji) of a reaction line, or null for any other text. */
    public static Pair parseReaction(String body) {
        if (body == null || !body.startsWith(PREFIX)) {
            return null;
        }
        String rest = body.substring(PREFIX.length());
        int comma = rest.indexOf(',');
        // A missing comma (-1) or an empty id (0) means no reaction: "#trk:x,42" and "#trk:x,,x"
        // both give null.
        if (comma <= 0) {
            return null;
        }
        // The id is kept as written while the emoji is trimmed, and everything after the first
        // comma goes to the emoji, so "#trk:x,42, " gives ("42", "").
        return new Pair(rest.substring(0, comma), rest.substring(comma + 1).trim());
    }

    /** A chat text as a notification shows it: a reaction reads "Reacted 👍", other text as it is. */
    public static String displayNameOf(String text) {
        Pair reaction = parseReaction(text);
        // Null text also returns here, so the result is null.
        if (reaction == null) {
            return text;
        }
        String emoji = (String) reaction.getSecond();
        return emoji.isEmpty() ? "Took back a reaction" : "Reacted " + emoji;
    }
}
