/*
 * Holds one chat text as an immutable value, compared, hashed and printed field by field.
 */
package unnamed;

import java.util.Objects;

/** A chat text from a mesh packet: message id (16 hex digits), packet id, time sent (ms) and the text. */
public final class TextContent {
    public final String id;
    public final int packetId;
    public final long sentAt;
    public final String text;

    public TextContent(String id, int packetId, long sentAt, String text) {
        this.id = id;
        this.packetId = packetId;
        this.sentAt = sentAt;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextContent)) {
            return false;
        }
        TextContent o = (TextContent) other;
        // All four fields must match, so the same text under another packetId or sentAt is a
        // different value; this object's id and text must not be null, since equals is called on
        // them.
        return id.equals(o.id) && packetId == o.packetId && sentAt == o.sentAt && text.equals(o.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, packetId, sentAt, text);
    }

    @Override
    public String toString() {
        // Prints as TextPayload(...), for example TextPayload(id=a, packetId=7, sentAt=0,
        // text=hi).
        return "TextPayload(id=" + id + ", packetId=" + packetId + ", sentAt=" + sentAt + ", text=" + text + ")";
    }
}
