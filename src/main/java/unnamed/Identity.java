/*
 * Loads or creates the app's signing identity. load reads a Base64 key pair from the private
 * identity preferences, and when either half is missing it makes a new pair with generate and
 * stores both halves. The private key is stored in PKCS#8 form and the public key as X.509 bytes,
 * the forms that KeyFactory and the decoder read back on the next load. keys passes the holder on
 * for signing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

/**
 * The app's own identity: an ECDSA P-256 key pair made on first use and kept in the private
 * "identity" preferences. The member id is derived from the public key, so it stays the same as
 * long as the app's data is kept.
 */
public final class Identity {
    public final KeyHolder holder;
    // X.509 encoding of the public key
    public final byte[] publicKey;

    public Identity(KeyHolder holder) {
        this.holder = holder;
        this.publicKey = holder.publicKey;
    }

    /** Loads the stored key pair, or makes and stores a new one. */
    public static Identity load(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("identity", Context.MODE_PRIVATE);
            String storedPrivate = prefs.getString("private_key", null);
            String storedPublic = prefs.getString("public_key", null);
            // Both halves must be present; if only one is stored, a new pair replaces both.
            if (storedPrivate != null && storedPublic != null) {
                PrivateKey privateKey = KeyFactory.getInstance("EC")
                        .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(storedPrivate)));
                return new Identity(new KeyHolder(privateKey, Base64.getDecoder().decode(storedPublic)));
            }
            Identity created = generate();
            // apply writes asynchronously, so the new identity is returned at once without waiting
            // for the write.
            prefs.edit()
                    .putString("private_key", Base64.getEncoder().encodeToString(created.holder.privateKey.getEncoded()))
                    .putString("public_key", Base64.getEncoder().encodeToString(created.publicKey))
                    .apply();
            return created;
        } catch (Exception e) {
            // Any failure, including bad Base64 or an unreadable stored key, surfaces as
            // IllegalStateException with the cause attached.
            throw new IllegalStateException("identity key unavailable", e);
        }
    }

    /** A fresh key pair that is not stored. */
    public static Identity generate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // secp256r1 names the P-256 curve.
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            return new Identity(new KeyHolder(pair.getPrivate(), pair.getPublic().getEncoded()));
        } catch (Exception e) {
            throw new IllegalStateException("identity key unavailable", e);
        }
    }

    /** The key pair in the form TextUtils2.signHello takes it. */
    public Keys keys() {
        return new Keys(holder);
    }
}
