/*
 * Wraps a MessageEntity for display. The one-argument constructor falls back to fromPersonId as
 * the shown sender, and the status checks read the direction and status strings. Equality and
 * hashing go by the entity alone, so two wrappers with different sender names still compare equal.
 */
package unnamed;

import java.util.Objects;

/**
 * A stored message as the chat shows it: the row, and the key (member id) of its sender, by which
 * reply quotes name the messages they answer.
 */
public final class ChatMessage {
    public final MessageEntity entity;
    // The message as the actions sheet heads it: its sender as the chat names it.
    public final Envelope envelope;
    public final String senderKey;

    public ChatMessage(MessageEntity entity) {
        // Without a display name, the sender's id doubles as the name shown.
        this(entity, entity.fromPersonId);
    }

    public ChatMessage(MessageEntity entity, String senderName) {
        this.entity = entity;
        this.envelope = new Envelope(senderName);
        this.senderKey = entity.fromPersonId;
    }

    /** Who sent a message, as shown ("Me", the saved or member name). */
    public static final class Envelope {
        public final String sender;

        public Envelope(String sender) {
            this.sender = sender;
        }
    }

    public boolean isOutgoing() {
        // Putting the literal first avoids a NullPointerException when direction is null.
        return "out".equals(entity.direction);
    }

    /** An own message that neither the relay nor the mesh took can be sent again. */
    public boolean canResend() {
        // For example, an outgoing message with status failed can be resent, while one with status
        // sent, or any incoming message, cannot.
        return isOutgoing() && ("failed".equals(entity.status) || "undelivered".equals(entity.status));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ChatMessage && entity.equals(((ChatMessage) other).entity);
    }

    @Override
    public int hashCode() {
        // Hashes by the entity so the result agrees with equals.
        return Objects.hashCode(entity);
    }

    @Override
    public String toString() {
        // Only the entity is printed; envelope and senderKey are left out.
        return "ChatMessage(entity=" + entity + ")";
    }
}
