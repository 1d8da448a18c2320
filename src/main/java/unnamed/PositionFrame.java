/*
 * Protocol message holding one Envelope, with equality, hash and text form all based on that
 * envelope.
 */
package unnamed;

import com.cyletor.cloud.protocol.PositionFrame$Companion;

public final class PositionFrame implements ProtocolMessage {
    public static final PositionFrame$Companion Companion = new PositionFrame$Companion();
    public final Envelope envelope;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PositionFrame)) return false;
        return Objects2.areEqual(this.envelope, ((PositionFrame) obj).envelope);
    }

    @Override
    public int hashCode() {
        return this.envelope.hashCode();
    }

    /**
     * Deserializing constructor: bit 0 of seen must be set for the envelope field, so seen 1
     * passes and seen 0 reports a missing field. The throw null runs only if throwMissingField
     * returns.
     */
    public PositionFrame(int seen, Envelope envelope) {
        if ((seen & 1) == 0) {
            Serialization.throwMissingField(seen, 1, PositionFrameSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.envelope = envelope;
    }

    public PositionFrame(Envelope envelope) {
        this.envelope = envelope;
    }

    @Override
    public String toString() {
        return "PositionFrame(envelope=" + this.envelope + ')';
    }
}
