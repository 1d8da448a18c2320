/*
 * Tracks one inset type's current Insets2 and its visibility in observable state, and exposes each
 * side of the insets through the IntrinsicSizer methods. update pulls both values from a
 * WindowInsetsWrapper snapshot when the key's bits match the requested types. Equality and hashing
 * rest on the key alone.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class InsetsEntry implements IntrinsicSizer {
    public final short key;
    public final String label;
    /**
     * Both states start as Insets2.EMPTY and visible, and keep those values until the first
     * matching update.
     */
    public final ObservableValue insetsState = Memo.create(Insets2.EMPTY);
    public final ObservableValue visibleState = Memo.create(Boolean.TRUE);

    public InsetsEntry(int key, String label) {
        // The key is narrowed to short, so any bits above the low 16 are lost.
        this.key = (short) key;
        this.label = label;
    }

    @Override // unnamed.IntrinsicSizer
    public final int maxIntrinsicHeight(Density density, LayoutDir layoutDirection) {
        // Each intrinsic method returns one side of the current insets and ignores density and
        // direction: max height gives left, max width gives top, min height gives right and min
        // width gives bottom.
        return insets().left;
    }

    @Override // unnamed.IntrinsicSizer
    public final int maxIntrinsicWidth(Density density) {
        return insets().top;
    }

    @Override // unnamed.IntrinsicSizer
    public final int minIntrinsicHeight(Density density, LayoutDir layoutDirection) {
        return insets().right;
    }

    @Override // unnamed.IntrinsicSizer
    public final int minIntrinsicWidth(Density density) {
        return insets().bottom;
    }

    public final Insets2 insets() {
        return (Insets2) this.insetsState.getValue();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InsetsEntry) {
            return this.key == ((InsetsEntry) other).key;
        }
        return false;
    }

    public final void setVisible(boolean visible) {
        this.visibleState.setValue(Boolean.valueOf(visible));
    }

    public final void update(WindowInsetsWrapper snapshot, int types) {
        short s = this.key;
        // A types value of 0 updates unconditionally; otherwise the key must share a bit with
        // types. For example, key 2 with types 3 updates, but key 2 with types 4 is skipped and
        // keeps the old values.
        if (types == 0 || (types & s) != 0) {
            Insets2 insets = snapshot.impl.getInsets(s);
            this.insetsState.setValue(insets);
            setVisible(snapshot.impl.isVisible(s));
        }
    }

    public final int hashCode() {
        // Matches equals, which also ignores the label and the two states.
        return this.key;
    }

    public final String toString() {
        return this.label + "(" + insets().left + ", " + insets().top + ", " + insets().right + ", " + insets().bottom + ")";
    }
}
