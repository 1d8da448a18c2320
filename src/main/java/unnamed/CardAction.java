/*
 * Immutable value type that pairs an icon and a label with a primary flag and a click handler.
 * Equality, hashing and toString cover all four fields, so two actions are equal only when their
 * handlers compare equal as well.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CardAction {

    public final ImageVector icon;
    public final String label;
    public final boolean primary;
    public final Supplier onClick;

    public CardAction(ImageVector source, String description, boolean isPrimary, Supplier handler) {
        onClick = handler;

        icon = source;
        this.label = description;
        this.primary = isPrimary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardAction)) {
            return false;
        }
        CardAction that = (CardAction) other;
        return ComposeUtils.areEqual(icon, that.icon) && ComposeUtils.areEqual(label, that.label) && primary == that.primary && ComposeUtils.areEqual(onClick, that.onClick);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. icon and onClick have
        // hashCode called on them directly, so both must be non-null here.
        int hash = Builders.hashWithBoolean(Builders.hashWithString(icon.hashCode() * 31, 31, label), 31, primary);
        return onClick.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CardAction(icon=" + icon + ", label=" + label + ", primary=" + primary + ", onClick=" + onClick + ")";
    }

    /**
     * Convenience constructor that always creates a non-primary action.
     */
    public CardAction(ImageVector source, String description, Supplier handler) {
        this(source, description, false, handler);
    }
}
