/*
 * Lays out one text child so that text wider than the available space is measured at its full
 * width, while the reported layout never exceeds the incoming maximum width. The visible width and
 * the measured placeable go to ScrollPlacement, which also receives this modifier and with it the
 * scroll position, cursor offset, transformed text and layout provider. equals and hashCode
 * compare those four fields, so two modifiers built from the same inputs count as equal.
 */
package unnamed;

import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

public final class HorizontalScrollLayoutModifier implements ModifierFactory {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final LayoutResultProvider textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset,
            TransformedText transformedText, LayoutResultProvider textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Holds the incoming constraints apart, because the else branch replaces constraints and
        // the visible width below must still be capped by the original maximum.
        long originalConstraints;
        // The natural width is asked at the minimum width. Example: a natural width of 200 with a
        // maximum of 300 keeps the constraints unchanged, while 400 against 300 takes the else
        // branch.
        if (measurable.maxIntrinsicWidth(ConstraintsOps.getMinWidth(constraints)) < ConstraintsOps.getMaxWidth(constraints)) {
            originalConstraints = constraints;
        } else {
            // The text is wider than the available space: measure it without a width limit
            originalConstraints = constraints;
            constraints = ConstraintsOps.copy(originalConstraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }

        // With widened constraints a 400-wide text measures 400, and the width computed next
        // becomes min(400, 300) = 300.
        Placeable placeable = measurable.measure(constraints);

        // The width of the visible part of the text
        int width = Math.min(placeable.width, ConstraintsOps.getMaxWidth(originalConstraints));
        int height = placeable.height;

        // The placement gets this modifier, the scope, the placeable and the visible width, so the
        // placement step can read the public fields.
        ScrollPlacement placement = new ScrollPlacement(this, scope, placeable, width);

        return scope.layout(width, height, LayoutDefaults.alignmentLines, placement);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HorizontalScrollLayoutModifier) {
                HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier) o;
                // scrollerPosition is compared by reference, while the text uses equals and the
                // layout provider uses Equality.areEqual.
                if (scrollerPosition != other.scrollerPosition) {
                    return false;
                }
                if (cursorOffset == other.cursorOffset && transformedText.equals(other.transformedText)
                        && Equality.areEqual(textLayoutResultProvider, other.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a chain with factor 31: each field's hash is added to the running
        // value, which is multiplied by 31 before the next field joins.
        int hash = scrollerPosition.hashCode() * 31;
        // HashUtils.combine folds cursorOffset into the running value and is passed the same
        // factor, 31.
        int withOffset = HashUtils.combine(cursorOffset, hash, 31);
        int withText = (transformedText.hashCode() + withOffset) * 31;
        return textLayoutResultProvider.hashCode() + withText;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset
                + ", transformedText=" + transformedText
                + ", textLayoutResultProvider=" + textLayoutResultProvider + ")";
    }
}
