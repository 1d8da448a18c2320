/*
 * Names an encoding by a string. The constructor rejects null, and equality, hashing and toString
 * all depend only on the name.
 */
package unnamed;

public final class EncodingId {
    public final String name;

    public EncodingId(String name) {
        if (name == null) {
            ErrorThrower.throwNullPointer("name is null");
            // If the helper ever returns, throw null raises a NullPointerException itself, so
            // construction never finishes with a null name.
            throw null;
        }
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingId)) {
            return false;
        }
        String otherName = ((EncodingId) obj).name;
        String str = this.name;
        return str.equals(otherName);
    }

    public final int hashCode() {
        // Equal names always give equal hashes, keeping this consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return MiscUtils.appendTwo(sb, this.name, "\"}");
    }
}
