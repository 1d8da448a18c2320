/*
 * Value object naming a backend with optional extra bytes and a priority; equality compares the
 * byte array by content, and the text form Base64-encodes it.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final t92 priority;

    public TransportContext(String backendName, byte[] extras, t92 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            // backendName and priority are dereferenced here and in hashCode, so both must be
            // non-null; extras may be null.
            if (this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the three field hashes with the multiplier 1000003, hashing extras by content to
        // match equals.
        return this.priority.hashCode() ^ ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003);
    }

    public final String toString() {
        byte[] bArr = this.extras;
        // Flag 2 is Base64.NO_WRAP, so the encoding has no line breaks; null extras print as an
        // empty string.
        String encoded = bArr == null ? "" : Base64.encodeToString(bArr, 2);
        return MiscUtils.finishBuilder(new StringBuilder("TransportContext(").append(this.backendName).append(", ").append(this.priority).append(", "), encoded, ")");
    }
}
