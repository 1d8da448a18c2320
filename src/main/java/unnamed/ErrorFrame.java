/*
 * An error message from the relay, with a code and a message fixed at construction. The decoding
 * constructor needs both elements and throws a missing-field error when either bit of seen is
 * clear. Equality and hash cover both fields and treat null safely.
 */
package unnamed;

import com.cyletor.cloud.protocol.ErrorFrame$Companion;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An error from the relay: a short code ("auth", "not_member", "removed", "unreachable" ...) and
 * a message; for "unreachable" the message is the id of the ping or chat that could not be
 * delivered.
 */
public final class ErrorFrame implements Frame, RelayMessage {
    public static final ErrorFrame$Companion Companion = new ErrorFrame$Companion();
    public final String code;
    public final String message;

    public ErrorFrame(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Decoding form: both elements are required. */
    public ErrorFrame(int seen, String code, String message) {
        // Mask 3 sets bits 0 and 1. Seen 1 means only code was read, so message is missing and
        // this throws.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ErrorResponseSerializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.message = message;
    }

    /** The message, under the name the group session reads. */
    public String getDetail() {
        // Returns the same string as message, so callers using either name read one value.
        return message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorFrame)) return false;
        ErrorFrame other = (ErrorFrame) obj;
        // Both fields are compared with null-safe equals, so two frames that both have a null code
        // still match on code.
        return Objects.equals(code, other.code) && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        // The code's hash is multiplied by 31 before the message's hash is added, so swapping the
        // two strings usually changes the hash; a null side counts as 0.
        return Objects.hashCode(code) * 31 + Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "ErrorFrame(code=" + code + ", message=" + message + ")";
    }
}
