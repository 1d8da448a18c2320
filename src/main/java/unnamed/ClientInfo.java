/*
 * Value object wrapping one AndroidClientInfo together with a fixed ClientType constant. toString
 * and hashCode fold in that same constant, so only androidClientInfo varies between instances.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    @Override
    public final String toString() {
        return "ClientInfo{" +
                "clientType=" + ClientType.ANDROID_FIREBASE +
                ", androidClientInfo=" + androidClientInfo +
                '}';
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ClientInfoBase) {
            ClientInfoBase that = (ClientInfoBase) obj;
            ClientType clientType = ClientType.ANDROID_FIREBASE;
            return clientType.equals(clientType)
                    && this.androidClientInfo.equals(((ClientInfo) that).androidClientInfo);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XORs the constant type's hash with 1000003, multiplies by 1000003, then XORs in
        // androidClientInfo's hash; a null androidClientInfo throws NullPointerException here.
        int hash = (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003;
        return androidClientInfo.hashCode() ^ hash;
    }

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
