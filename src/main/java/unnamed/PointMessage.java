/*
 * Carries a sender tag and one SharedPoint. getSenderTag exposes the tag through TaggedMessage, so
 * a receiver can group messages by sender.
 */
package unnamed;

/** A place a member shared, decoded from a mesh packet. */
public final class PointMessage implements TaggedMessage {
    public final int senderTag;
    public final SharedPoint point;

    public PointMessage(int senderTag, SharedPoint point) {
        this.senderTag = senderTag;
        this.point = point;
    }

    @Override
    public final int getSenderTag() {
        return senderTag;
    }

    @Override
    public final String toString() {
        return "Point(senderTag=" + senderTag + ", point=" + point + ")";
    }
}
