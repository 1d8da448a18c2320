/*
 * Immutable value that identifies an anchor point by text direction, character offset and
 * selectable id. equals, hashCode and toString each cover all three fields.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo other = (AnchorInfo) obj;
        // ResolvedTextDirection is an enum, so comparing references is enough to tell whether the
        // two directions are the same.
        if (this.direction != other.direction) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        return this.selectableId == other.selectableId;
    }

    @Override
    public final int hashCode() {
        int hashCode = 31 * this.direction.hashCode();
        // The hash is built only from the three fields that equals compares, so any two equal
        // anchors get the same hash.
        return Long.hashCode(this.selectableId) + MiscUtils.combineIntHash(this.offset, hashCode, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
