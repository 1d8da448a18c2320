/*
 * Immutable value that pairs a backend status code with how long to wait before the next request.
 * Status codes 1, 2 and 3 print as OK, TRANSIENT_ERROR and FATAL_ERROR, and a zero status is
 * refused when the object is built.
 */
package unnamed;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(final long nextRequestWaitMillis, final int n) {
        // Zero stands for a missing status and is rejected; the throw null only runs if the helper
        // returns normally, and it raises a NullPointerException itself.
        if (n == 0) {
            Preconditions.throwNullPointer("Null status");
            throw null;
        }
        this.status = n;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BackendResponse)) {
            return false;
        }
        final BackendResponse backendResponse = (BackendResponse)o;
        final boolean b = this.status == backendResponse.status;
        boolean b2 = false;
        if (b && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis) {
            b2 = true;
        }
        return b2;
    }

    @Override
    public final int hashCode() {
        // The status part is XORed with a constant and multiplied by 1000003, then XORed with the
        // wait time folded to 32 bits from its high and low halves.
        final int n = (JoinKt.ordinal(this.status) ^ 0xF4243) * 1000003;
        final long nextRequestWaitMillis = this.nextRequestWaitMillis;
        return (int)(nextRequestWaitMillis >>> 32 ^ nextRequestWaitMillis) ^ n;
    }

    @Override
    public final String toString() {
        // Any status other than 1, 2 or 3 prints as null.
        final StringBuilder append = new StringBuilder("BackendResponse{status=").append((this.status != 1) ? ((this.status != 2) ? ((this.status != 3) ? "null" : "FATAL_ERROR") : "TRANSIENT_ERROR") : "OK");
        append.append(", nextRequestWaitMillis=");
        append.append(this.nextRequestWaitMillis);
        append.append("}");
        return append.toString();
    }
}
