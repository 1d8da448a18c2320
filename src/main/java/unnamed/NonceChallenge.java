/*
 * A deserialized challenge holding a nonce string and a server time, with value equality and a
 * Challenge(nonce=…, serverTime=…) toString. The constructor takes a bitmask of which fields the
 * decoder saw.
 */
package unnamed;

import com.cyletor.cloud.protocol.Challenge$Companion;

public final class NonceChallenge implements Message2 {
    public final String nonce;
    public final long serverTime;

    public NonceChallenge(int flags, long serverTime, String nonce) {
        // Both low bits must be set; e.g. flags 1 lacks the second bit and reports missing fields
        // against the challenge descriptor.
        if (3 != (flags & 3)) {
            SerializationErrors.throwMissingFields(flags, 3, ChallengeSerializer.instance.getDescriptor());
            throw null;
        } else {
            this.nonce = nonce;
            this.serverTime = serverTime;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NonceChallenge)) {
            return false;
        } else {
            NonceChallenge other = (NonceChallenge) obj;
            if (!ComposeUtils.areEqual(this.nonce, other.nonce)) {
                return false;
            } else {
                return this.serverTime == other.serverTime;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is the nonce hash times 31 plus the hash of the server time.
        int result = this.nonce.hashCode();
        return (result * 31) + Long.hashCode(this.serverTime);
    }

    @Override
    public String toString() {
        return "Challenge(nonce=" + this.nonce + ", serverTime=" + this.serverTime + ")";
    }

    public static final Challenge$Companion Companion = new Challenge$Companion();
}
