/*
 * Normalizes a relay address that may be null into a web base address.
 */
package unnamed;

/** What InviteLink's companion is: turns the stored relay address into the base of share links. */
public abstract class InviteLinkFactory {
    public static String parse(String relayUrl) {
        // Null is replaced before normalizing, so a null address never throws here.
        return InviteLinkCompanion.normalizeRelayUrl(relayUrl == null ? "" : relayUrl);
    }
}
