/*
 * An immutable value record for a span from start to end paired with a target string, with
 * field-wise equality, a matching hash and a readable toString.
 */
package unnamed;

public final class Link {
    public final int end;
    public final int start;
    public final String target;

    public Link(int start, int end, String target) {
        this.start = start;
        this.end = end;
        this.target = target;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Link)) {
            return false;
        } else {
            Link other = (Link) obj;
            if (this.start != other.start) {
                return false;
            } else if (this.end != other.end) {
                return false;
            } else {
                return this.target.equals(other.target);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines start, end and target with multiplier 31, so links equal under equals hash
        // alike.
        int result = Integer.hashCode(this.start) * 31;
        int combined = MiscUtils.hashWithInt(this.end, result, 31);
        return this.target.hashCode() + combined;
    }

    @Override
    public String toString() {
        StringBuilder builder = MiscUtils.newBuilderWithInts("Link(start=", this.start, ", end=", this.end, ", target=");
        // Produces Link(start=…, end=…, target=…).
        return MiscUtils.appendAndFinish(builder, this.target, ")");
    }
}
