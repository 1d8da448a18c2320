/*
 * Turns relay addresses and invite-link query strings into the parts an InviteLink needs, and
 * builds the link only when those parts pass the checks.
 */
package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Invite link helpers: the web address of a relay, the parameters of a link, and a checked
 * InviteLink from them.
 */
public final class InviteLinkCompanion extends InviteLinkFactory {

    /**
     * The relay's web address for links and HTTP calls: ws becomes http, wss becomes https, and
     * trailing slashes go, so "wss://relay.example/" gives "https://relay.example".
     */
    public static String normalizeRelayUrl(String relayUrl) {
        String url = relayUrl.trim();
        if (url.regionMatches(true, 0, "wss://", 0, 6)) {
            url = "https://" + url.substring(6);
        } else if (url.regionMatches(true, 0, "ws://", 0, 5)) {
            url = "http://" + url.substring(5);
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /** The base for the relay's HTTP endpoints such as /ai/pair. */
    public static String baseUrl(String relayUrl) {
        return normalizeRelayUrl(relayUrl);
    }

    /** "g=a&i=b" as a map, values URL-decoded; a key without '=' maps to "". */
    public static Map<String, String> parseParams(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        // The query must come without its leading '?', which would otherwise stay part of the
        // first key. split drops trailing empty parts, and the isEmpty check skips empty parts
        // such as those from "&&".
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            // Only the first '=' splits the pair, so "a=b=c" gives key "a" and value "b=c". A
            // repeated key keeps its first position but takes the later value.
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            try {
                // URLDecoder turns '+' into a space, so "n=a+b" yields the value "a b".
                params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, StandardCharsets.UTF_8.name()));
            } catch (Exception e) {
                // a malformed escape leaves the parameter out
            }
        }
        return params;
    }

    /**
     * An invite from link parts, or null when the group or the code is missing or the code is
     * not 16 to 64 base32 characters; the key may be absent (older links).
     */
    public static InviteLink create(String relayUrl, String groupId, String code, String key) {
        if (relayUrl == null || groupId == null || groupId.isEmpty() || code == null) {
            return null;
        }
        if (!InviteLink.CODE_REGEX.matches(code)) {
            return null;
        }
        // An empty key is stored as null, the same as an absent key.
        return new InviteLink(relayUrl, groupId, code, key == null || key.isEmpty() ? null : key);
    }
}
