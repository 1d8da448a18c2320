package org.conscrypt;

import javax.net.ssl.SSLSocket;

/**
 * Plain stand-in for Conscrypt, the TLS provider okhttp prefers when it is installed. It isn't
 * installed here, so no socket is a Conscrypt socket.
 */
public final class Conscrypt {
    private Conscrypt() {
    }

    public static boolean isConscrypt(SSLSocket socket) {
        return false;
    }
}
