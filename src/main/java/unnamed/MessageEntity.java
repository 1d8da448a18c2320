/*
 * Immutable row of the messages table. The constructor also copies each column into alias fields,
 * so readers using any of the names see identical values. copy builds a changed row through the
 * same constructor, which recomputes every alias and the peer. Equality, hashing and the text form
 * use only the nine stored columns, since the aliases derive from them.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of the messages table: a chat text to or from a member, with when it was sent and
 * received, its direction ("in"/"out"), delivery status and transport ("cloud", "mesh", "radio").
 * The callers read some columns under other names; those fields hold the same values.
 */
public final class MessageEntity {
    public final String id;
    public final String fromPersonId;
    // Null for a message to the whole group.
    public final String toPersonId;
    public final String text;
    public final long sentAt;
    // Null until the message has been received.
    public final Long receivedAt;
    public final String direction;
    public final String status;
    public final String transport;

    // The same columns as other callers name them.
    public final String body;
    public final String sender;
    public final String senderId;
    public final String from;
    public final String recipient;
    public final String to;
    public final long timestamp;
    public final long time;
    public final Long serverTime;
    public final Long serverTimestamp;
    public final Long arrivedAt;
    public final String externalId;
    // The other party: the recipient of an outgoing message, the sender of an incoming one.
    public final String peer;

    /**
     * Every alias is set here from the nine arguments, so a new column needs both a parameter and
     * any aliases that mirror it.
     */
    public MessageEntity(String id, String fromPersonId, String toPersonId, String text, long sentAt, Long receivedAt, String direction, String status, String transport) {
        this.id = id;
        this.fromPersonId = fromPersonId;
        this.toPersonId = toPersonId;
        this.text = text;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
        this.direction = direction;
        this.status = status;
        this.transport = transport;
        this.body = text;
        this.sender = fromPersonId;
        this.senderId = fromPersonId;
        this.from = fromPersonId;
        this.recipient = toPersonId;
        this.to = toPersonId;
        this.timestamp = sentAt;
        this.time = sentAt;
        this.serverTime = receivedAt;
        this.serverTimestamp = receivedAt;
        this.arrivedAt = receivedAt;
        this.externalId = id;
        // Any direction other than "out", null included, counts as incoming, and an outgoing
        // message to the whole group has a null peer.
        this.peer = "out".equals(direction) ? toPersonId : fromPersonId;
    }

    /**
     * A copy with some columns replaced: a clear bit of mask takes the argument (bit 0 id, 1
     * fromPersonId, 3 text, 7 status), a set bit keeps the entity's value.
     */
    public static MessageEntity copy(MessageEntity entity, String id, String fromPersonId, String text, String status, int mask) {
        // Example: mask 11 (bits 0, 1 and 3) with status "read" keeps id, fromPersonId and text
        // and replaces status, since bit 7 is clear. Columns outside the mask always come from
        // entity.
        return new MessageEntity(
                (mask & 1) != 0 ? entity.id : id,
                (mask & 2) != 0 ? entity.fromPersonId : fromPersonId,
                entity.toPersonId,
                (mask & 8) != 0 ? entity.text : text,
                entity.sentAt,
                entity.receivedAt,
                entity.direction,
                (mask & 128) != 0 ? entity.status : status,
                entity.transport);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEntity)) {
            return false;
        }
        MessageEntity that = (MessageEntity) other;
        // id is compared with equals directly, while the other reference columns go through
        // Objects.equals, which accepts nulls.
        return id.equals(that.id) && Objects.equals(fromPersonId, that.fromPersonId) && Objects.equals(toPersonId, that.toPersonId)
                && Objects.equals(text, that.text) && sentAt == that.sentAt && Objects.equals(receivedAt, that.receivedAt)
                && Objects.equals(direction, that.direction) && Objects.equals(status, that.status) && Objects.equals(transport, that.transport);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine columns that equals compares, so equal rows get equal hashes.
        return Objects.hash(id, fromPersonId, toPersonId, text, sentAt, receivedAt, direction, status, transport);
    }

    @Override
    public String toString() {
        return "MessageEntity(id=" + id + ", fromPersonId=" + fromPersonId + ", toPersonId=" + toPersonId + ", text=" + text
                + ", sentAt=" + sentAt + ", receivedAt=" + receivedAt + ", direction=" + direction + ", status=" + status
                + ", transport=" + transport + ")";
    }
}
