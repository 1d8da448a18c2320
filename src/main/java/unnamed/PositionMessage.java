/*
 * Pairs a mesh sender's tag with the position decoded from its packet, exposes the tag through
 * TaggedMessage, and prints both in toString.
 */
package unnamed;

/** A member's position decoded from a mesh packet. */
public final class PositionMessage implements TaggedMessage {
    public final int senderTag;
    public final PositionPayload position;

    public PositionMessage(int senderTag, PositionPayload position) {
        this.senderTag = senderTag;
        this.position = position;
    }

    @Override
    public final int getSenderTag() {
        return senderTag;
    }

    @Override
    public final String toString() {
        return "Position(senderTag=" + senderTag + ", position=" + position + ")";
    }
}
