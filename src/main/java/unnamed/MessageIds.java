package unnamed;

import java.util.Locale;

/** Message ids as quotes carry them: trimmed and in lower case, "" for none. */
public final class MessageIds {
    private MessageIds() {
    }

    public static String normalize(String id) {
        return id == null ? "" : id.trim().toLowerCase(Locale.ROOT);
    }
}
