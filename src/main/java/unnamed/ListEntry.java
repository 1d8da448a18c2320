package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry at an index that counts as present while the given list contains it.
 */
public final class ListEntry implements Membership {

    /**
     * Stored as given. Membership depends only on the list, not on this index.
     */
    public final int index;
    public final List entries;

    public Float startOffset;
    public Float endOffset;

    public ScrollAxisRange startPoint;
    public ScrollAxisRange endPoint;
    public ListEntry(
            final int index,
            final ArrayList entries
    ) {
        this.index = index;
        this.entries = entries;
        startOffset = null;
        endOffset = null;
        startPoint = null;
        endPoint = null;
    }

    @Override
    public final boolean contains() {
        // Checks whether the list holds this entry. That uses the list's equals, and this class
        // does not override equals.
        return entries.contains(this);
    }


}
