package unnamed;

import java.security.PrivateKey;

/**
 * This device's identity key pair: the private key signs the relay hello, the public key (X.509
 * encoding) goes to the relay, and its hash is the member id.
 */
public final class KeyHolder {
    public final PrivateKey privateKey;
    public final byte[] publicKey;

    public KeyHolder(PrivateKey privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
