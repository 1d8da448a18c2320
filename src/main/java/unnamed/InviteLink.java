/*
 * Holds a group invite: relay URL, group id, code and an optional key. toUrl joins the normalized
 * relay URL with a fragment carrying the other fields. equals and hashCode cover all four fields,
 * treating a null key as a value.
 */
package unnamed;

import kotlin.text.Regex;

/**
 * Invite to join a group.
 *
 * <p>URL shape:
 * `<relay>/join#g=<groupId>&i=<code>[&k=<key>]`
 */
public final class InviteLink {
    public final String relayUrl;
    public final String groupId;
    public final String code;
    public final String key;

    /**
     * relayUrl, groupId and code must be non-null, and getClass throws on null. key may be null.
     */
    public InviteLink(String relayUrl, String groupId, String code, String key) {
        relayUrl.getClass();
        groupId.getClass();
        code.getClass();
        this.relayUrl = relayUrl;
        this.groupId = groupId;
        this.code = code;
        this.key = key;
    }

    public static final InviteLinkCompanion Companion = new InviteLinkCompanion();

    public final String toUrl() {
        Companion.getClass();
        String baseUrl = InviteLinkCompanion.normalizeRelayUrl(relayUrl);
        // Example: groupId g1, code c1 and no key give the normalized base + "/join#g=g1&i=c1".
        // Key k1 appends "&k=k1". Values are appended without escaping.
        return baseUrl + "/join#g=" + groupId + "&i=" + code + (key != null ? "&k=" + key : "");
    }

    /**
     * Accepts 16 to 64 characters drawn from lowercase letters and the digits 2 to 7.
     */
    public static final Regex CODE_REGEX = new Regex("^[a-z2-7]{16,64}$");

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InviteLink link)) return false;
        if (!ComposeUtils.areEqual(this.relayUrl, link.relayUrl)) return false;
        if (!ComposeUtils.areEqual(this.groupId, link.groupId)) return false;
        if (!ComposeUtils.areEqual(this.code, link.code)) return false;
        return ComposeUtils.areEqual(this.key, link.key);
    }

    @Override
    public int hashCode() {
        // The hash is seeded with relayUrl's hash times 31, folds in groupId and code through
        // Builders.hashString, then adds key's hash, or 0 for a null key.
        int result = relayUrl.hashCode() * 31;
        result = Builders.hashString(result, 31, groupId);
        result = Builders.hashString(result, 31, code);
        String d = key;
        int hashcode = d == null ? 0 : d.hashCode();
        result = result + hashcode;
        return result;
    }

    @Override
    public String toString() {

        String n = "InviteLink(";

        String n1 = "relayUrl=";

        String n2 = ", groupId=";
        String n3 = ", code=";
        String n4 = ", key=";

        String n5 = ")";

        // A missing key prints as "null".
        String s = n + n1 + relayUrl + n2 + groupId + n3 + code + n4 + key + n5;
        return s;
    }
}
