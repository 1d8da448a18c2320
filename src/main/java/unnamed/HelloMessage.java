/*
 * Carries a client's hello frame in the one-letter fields that the serializer reads. One
 * constructor fills the fields for sending. The other rebuilds them from decoded elements plus a
 * bit mask of which elements were present. When an optional element is absent, protocol falls back
 * to 3, create to false and invite to null.
 */
package unnamed;

import com.cyletor.cloud.protocol.Hello$Companion;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The hello a client sends after the relay's challenge: who it is, its public key and its
 * signature over the challenge. The one-letter fields are the ones HelloMessageSerializer reads.
 */
public final class HelloMessage implements Frame {
    public static final Hello$Companion Companion = new Hello$Companion();
    // protocol version (3)
    public final int a;
    // groupId
    public final String b;
    // personId
    public final String c;
    // deviceId
    public final String d;
    // displayName
    public final String e;
    // publicKey: Base64 of the X.509-encoded EC public key
    public final String f;
    // signature: Base64 of the raw r||s ECDSA P-256 signature
    public final String g;
    // create: make a new group with this member as owner
    public final boolean h;
    // invite: the invite code when joining
    public final String i;

    public HelloMessage(String groupId, String personId, String deviceId, String displayName, String publicKey,
                        String signature, boolean create, String invite) {
        // An outgoing hello always carries protocol 3, because no parameter sets it.
        this.a = 3;
        this.b = groupId;
        this.c = personId;
        this.d = deviceId;
        this.e = displayName;
        this.f = publicKey;
        this.g = signature;
        this.h = create;
        this.i = invite;
    }

    /** Decoding form: bit n of seen is set when element n was read; protocol, create and invite are optional. */
    public HelloMessage(int seen, int protocol, String groupId, String personId, String deviceId, String displayName,
                        String publicKey, String signature, boolean create, String invite) {
        // 126 covers bits 1 to 6, which are the six text elements from groupId to signature, and a
        // missing one throws before any field is set. Example: seen 510 (bits 1 to 8) passes, a
        // falls back to 3, and create and invite are kept.
        if ((seen & 126) != 126) {
            PluginExceptionsKt.throwMissingFieldException(seen, 126, HelloMessageSerializer.INSTANCE.getDescriptor());
        }
        this.a = (seen & 1) != 0 ? protocol : 3;
        this.b = groupId;
        this.c = personId;
        this.d = deviceId;
        this.e = displayName;
        this.f = publicKey;
        this.g = signature;
        // create counts only when bit 7 (128) was read; otherwise it is false whatever the
        // argument held.
        this.h = (seen & 128) != 0 && create;
        this.i = (seen & 256) != 0 ? invite : null;
    }

    @Override
    public String toString() {
        // The public key and the signature are left out of this text.
        return "Hello(protocol=" + a + ", groupId=" + b + ", personId=" + c + ", deviceId=" + d + ", displayName=" + e
                + ", create=" + h + ", invite=" + i + ")";
    }
}
