/*
 * Immutable acknowledgement record holding an error code, the acknowledged packet id and the
 * sender id. Two instances are equal only when all three fields match, and the hash and string
 * forms are built from the same three fields.
 */
package unnamed;

public final class AckPacket {
    public final long from;
    public final long packetId;

    /**
     * Parameter order (error, packetId, from) differs from the field order, so callers must pass
     * the error code first.
     */
    public AckPacket(int error, long packetId, long from) {
        this.packetId = packetId;
        this.from = from;
        this.error = error;
    }

    public final int error;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AckPacket)) {
            return false;
        }
        AckPacket ackPacket = (AckPacket) other;
        if (this.packetId != ackPacket.packetId) {
            return false;
        }
        if (this.from != ackPacket.from) {
            return false;
        }
        return this.error == ackPacket.error;
    }

    @Override
    public final int hashCode() {
        // Every input is a field that equals compares, so equal acks always get equal hashes.
        return Integer.hashCode(this.error) + MiscUtils.combineLongHash(Long.hashCode(this.packetId) * 31, 31, this.from);
    }

    @Override
    public final String toString() {
        return "Ack(packetId=" + this.packetId + ", from=" + this.from + ", error=" + this.error + ")";
    }
}
