/*
 * Has the same shape as PointMessage but is a distinct type, so a receiver can tell an update from
 * a newly shared point by its class. toString prints "PointUpdate".
 */
package unnamed;

/** A change to a shared place (moved or renamed), decoded from a mesh packet. */
public final class PointUpdateMessage implements TaggedMessage {
    public final int senderTag;
    public final SharedPoint point;

    public PointUpdateMessage(int senderTag, SharedPoint point) {
        this.senderTag = senderTag;
        this.point = point;
    }

    @Override
    public final int getSenderTag() {
        return senderTag;
    }

    @Override
    public final String toString() {
        return "PointUpdate(senderTag=" + senderTag + ", point=" + point + ")";
    }
}
