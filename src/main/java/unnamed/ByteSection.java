/*
 * Pairs an integer section id with a byte array. Equality and hashing use the array's contents
 * rather than its identity, so two sections with the same id and equal bytes compare equal and
 * hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class ByteSection implements Section {
    public final byte[] bytes;
    public final int sectionId;

    public ByteSection(int sectionId, byte[] bytes) {
        this.sectionId = sectionId;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ByteSection) {
                ByteSection byteSection = (ByteSection) obj;
                if (sectionId == byteSection.sectionId && Arrays.equals(bytes, byteSection.bytes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the content hash to the id hash times 31. For bytes {1}, Arrays.hashCode gives 32,
        // and id 2 gives 62, so the result is 94.
        return Arrays.hashCode(bytes) + (Integer.hashCode(sectionId) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(bytes);
        return "ConfigSection(field=" + sectionId + ", bytes=" + arrays + ")";
    }
}
