/*
 * Holds the identity fields of a radio user as they are given; nothing is checked or changed on
 * the way in.
 */
package unnamed;

/**
 * A radio's User record (the mesh protocol's User message): its id such as "!a1b2c3d4", long and
 * short name, and its 32-byte public key when it has one.
 */
public final class NodeUser {
    public final String id;
    public final String longName;
    public final String shortName;
    /**
     * The array is kept as passed in, so later changes the caller makes to it show here.
     */
    public final byte[] publicKey;

    public NodeUser(String id, String longName, String shortName, byte[] publicKey) {
        this.id = id;
        this.longName = longName;
        this.shortName = shortName;
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        // The public key is left out of the text.
        return "NodeUser(id=" + id + ", longName=" + longName + ", shortName=" + shortName + ")";
    }
}
