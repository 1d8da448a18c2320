/*
 * Immutable text message tagged with a sender number, with equality, hashing and a text form over
 * both fields.
 */
package unnamed;

public final class TextMessage implements TaggedMessage {

    public final int senderTag;
    public final TextContent text;

    public TextMessage(int senderTag, TextContent text) {
        this.senderTag = senderTag;
        this.text = text;
    }

    @Override
    public final int getSenderTag() {
        return senderTag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isSameType = other instanceof TextMessage;
        if (!isSameType) {
            return false;
        }
        TextMessage other2 = (TextMessage) other;
        if (senderTag != other2.senderTag) {
            return false;
        }
        // text must not be null: equals and hashCode call its methods directly, so a null text
        // would throw NullPointerException.
        return text.equals(other2.text);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(senderTag);
        int result2 = result * 31;
        int textHash = text.hashCode();
        // E.g. tag 2 gives 2 * 31 = 62 plus the text's hash.
        return textHash + result2;
    }

    @Override
    public final String toString() {
        return "Text(senderTag=" + senderTag + ", text=" + text + ")";
    }
}
