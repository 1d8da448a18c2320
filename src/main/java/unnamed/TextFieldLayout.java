/*
 * Composes a field's decorations by calling each Effect slot that is present with the caller's
 * Composer and a changed value of 0. A slot left null is skipped, and the slots after it still
 * run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The text field layout TextLayoutFactory re-invokes (nothing in the app builds that factory): the
 * leading icon, the placeholder and the trailing icon, in that order.
 */
public final class TextFieldLayout {
    private TextFieldLayout() {
    }

    /**
     * Only the three Effect slots and composer are read. The call order decides the order the
     * decorations are emitted into the composition, so moving one block changes where its content
     * lands relative to the others.
     */
    public static void layout(boolean enabled, Modifier style, Supplier spanStyle, boolean singleLine,
                              ComposableLambdaImpl onTextChanged, KeyboardSpec keyboardOptions, Effect leadingIcon,
                              Effect trailingIcon, Effect placeholder, RequestFactory2 density,
                              TextStyleRange textStyleRange, FontFamilyRef fontFamily, Alignment alignment,
                              float lineHeight, SegmentRenderer visualTransform, Composer composer, int flags1,
                              int flags2) {
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        if (placeholder != null) {
            placeholder.invoke(composer, 0);
        }
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
    }
}
