/*
 * Immutable value for one part of a multi-part reply to a request: the request id, this part's
 * number, the total number of parts and the part's items. Two answers are equal only when all four
 * fields match.
 */
package unnamed;

import java.util.List;

public final class Answer {
    public final String reqId;
    public final int part;
    public final int total;
    public final List items;

    public Answer(String reqId, int part, int total, List items) {
        // reqId.getClass() throws NullPointerException on null, so equals and hashCode can use
        // reqId without a check.
        reqId.getClass();
        this.reqId = reqId;
        this.part = part;
        this.total = total;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Answer) {
                Answer answer = (Answer) obj;
                if (ComposeUtils.equal(this.reqId, answer.reqId) && this.part == answer.part && this.total == answer.total && this.items.equals(answer.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes part into reqId's hash times 31, then mixes total into that, and adds the items
        // hash, so every field that equals compares also feeds the hash.
        int combineIntHash = MiscUtils.combineIntHash(this.part, this.reqId.hashCode() * 31, 31);
        return this.items.hashCode() + MiscUtils.combineIntHash(this.total, combineIntHash, 31);
    }

    @Override
    public final String toString() {
        String reqId = this.reqId;
        int part = this.part;
        int total = this.total;
        List items = this.items;
        StringBuilder sb = new StringBuilder();
        sb.append("Answer(reqId=");
        sb.append(reqId);
        sb.append(", part=");
        sb.append(part);
        sb.append(", total=");
        sb.append(total);
        sb.append(", items=");
        sb.append(items);
        sb.append(")");
        return sb.toString();
    }
}
