package unnamed;

/**
 * The AI helper's pairing as its sheet shows it: the short code to enter, when it stops working
 * (epoch ms) and the connector address to add.
 */
public final class ConnectCode {
    public final String code;
    public final long expiresAt;
    public final String address;

    public ConnectCode(String code, long expiresAt, String address) {
        this.code = code;
        this.expiresAt = expiresAt;
        this.address = address;
    }

    public static ConnectCode of(AiHelperInvite invite) {
        return new ConnectCode(invite.getCode(), invite.getExpiresAt(), invite.getConnector());
    }
}
