/*
 * Keeps one IntrinsicSizer of left, top, right and bottom edges in a state holder and serves it
 * through the af3 accessors a, b, c and d. Every accessor, equals and toString read the current
 * value again from boundsState, so a call to setBounds shows up in each later read. The density
 * and layout-direction arguments are ignored, so c gives right and d gives left in either
 * direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class AnimatedInsets implements af3 {
    public final String label;
    public final StateFlow19 boundsState;

    public AnimatedInsets(IntrinsicSizer insets, String label) {
        this.label = label;
        this.boundsState = Memo.stateOf(insets);
    }

    @Override
    public final int a(Density density) {
        return getBounds().bottom;
    }

    @Override
    public final int b(Density density) {
        return getBounds().top;
    }

    @Override
    public final int c(Density density, LayoutDirection layoutDirection) {
        return getBounds().right;
    }

    @Override
    public final int d(Density density, LayoutDirection layoutDirection) {
        return getBounds().left;
    }

    /**
     * Casts the holder's value. The holder is created from the constructor's IntrinsicSizer, and
     * in this class only setBounds writes it.
     */
    public final IntrinsicSizer getBounds() {
        return (IntrinsicSizer) this.boundsState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AnimatedInsets)) {
            return false;
        }
        // Equality depends only on the current bounds. The two labels are not compared.
        return ComposeUtils.equal(getBounds(), ((AnimatedInsets) obj).getBounds());
    }

    public final void setBounds(IntrinsicSizer insetsValues) {
        this.boundsState.setValue(insetsValues);
    }

    @Override
    public final int hashCode() {
        // Only the final label feeds the hash, so the hash stays the same when setBounds replaces
        // the bounds.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        int left = getBounds().left;
        int top = getBounds().top;
        int right = getBounds().right;
        int bottom = getBounds().bottom;
        StringBuilder sb = new StringBuilder(this.label);
        sb.append("(left=").append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom=").append(bottom).append(")");
        return sb.toString();
    }
}
