/*
 * Builds Compose layout modifiers by appending size, fill, wrap-content, offset, padding and
 * vertical-scroll elements to a caller's modifier chain with then. Fill and wrap elements for the
 * common alignments are created once in static fields and reused, so repeated calls append the
 * same instances instead of allocating new ones. Other alignments get a fresh WrapModifier. In the
 * Defaults variants, bits of a $default mask choose which size arguments are replaced by NaN
 * before the element is built.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class CoroutineContexts {

    /**
     * Shared fill element that fillMaxWidth appends.
     */
    public static final ProviderContext Horizontal = new ProviderContext(FillDirection.Horizontal);

    public static final ProviderContext Vertical;

    /**
     * Shared fill element that fillMaxSize appends.
     */
    public static final ProviderContext Both;

    /**
     * Cached wrap element with FillDirection.Vertical and CENTER_VERTICALLY, the first shortcut in
     * wrapContentHeight.
     */
    public static final WrapModifier wrapVerticalStart;

    /**
     * Cached vertical wrap element aligned to TOP, the second shortcut in wrapContentHeight.
     */
    public static final WrapModifier wrapVerticalEnd;

    /**
     * Cached wrap element with FillDirection.Both and CENTER, returned by wrapContentWidth for
     * that alignment.
     */
    public static final WrapModifier wrapHorizontalStart;

    /**
     * Cached wrap element with FillDirection.Both and TOP_START, the second shortcut in
     * wrapContentWidth.
     */
    public static final WrapModifier wrapHorizontalEnd;

    static {
        // The Vertical and Both directions are kept in locals because the four wrap elements below
        // reuse them.
        FillDirection vertical = FillDirection.Vertical;
        ProviderContext w = new ProviderContext(vertical);
        Vertical = w;
        FillDirection both = FillDirection.Both;
        ProviderContext z = new ProviderContext(both);
        Both = z;
        // Each wrap element carries its alignment twice: inside the AlignmentCallback and as the
        // WrapModifier's own last argument. The vertical ones pass byte 14 and the Both ones byte
        // 15.
        Alignment.Vertical alignment = ColorPalette2.CENTER_VERTICALLY;
        wrapVerticalStart = new WrapModifier(
                vertical,
                new AlignmentCallback(alignment, (byte) 14),
                alignment
        );


        // The local is reassigned only after wrapVerticalStart has captured CENTER_VERTICALLY, so
        // each element keeps its own alignment.
        alignment = ColorPalette2.TOP;
        wrapVerticalEnd = new WrapModifier(
                vertical,
                new AlignmentCallback(alignment, (byte) 14),
                alignment);

        Alignment alignment2 = ColorPalette2.CENTER;
        wrapHorizontalStart = new WrapModifier(
                both,
                new AlignmentCallback(alignment2, (byte) 15),
                alignment2);


        alignment2 = ColorPalette2.TOP_START;
        wrapHorizontalEnd = new WrapModifier(
                both,
                new AlignmentCallback(alignment2, (byte) 15),
                alignment2);
    }

    /**
     * The min-size element is appended after everything already in the chain.
     * defaultMinSizeDefaults passes NaN for an omitted dimension.
     */
    public static final Modifier defaultMinSize(Modifier modifierChain, float minWidth, float minHeight) {
        return modifierChain.then(new MinSizeElement(minWidth, minHeight));
    }

    /**
     * Bit 1 replaces minWidth and bit 2 replaces minHeight with NaN. The chain always starts from
     * EmptyModifier, so no caller chain is extended. Example: $default 3 gives
     * defaultMinSize(EmptyModifier, NaN, NaN).
     */
    public static Modifier defaultMinSizeDefaults(float minWidth, float minHeight, int $default) {
        float width = ($default & 1) != 0 ? Float.NaN : minWidth;
        float height = ($default & 2) != 0 ? Float.NaN : minHeight;
        return defaultMinSize(EmptyModifier.INSTANCE, width, height);
    }

    public static Modifier fillMaxSize(Modifier modifierChain) {


        return modifierChain.then(Both);
    }

    public static Modifier fillMaxWidth(Modifier modifierChain) {
        return modifierChain.then(Horizontal);
    }

    /**
     * Min and max height are both height, and the width slots are 0. The extra int 5 is passed to
     * the element unchanged.
     */
    public static final Modifier height(Modifier modifierChain, float height) {
        return modifierChain.then(new UnspecifiedSizeElement(
                0f,
                height,
                0f,
                height,
                true,
                5));
    }

    /**
     * Each dimension's min and max are the same value, and the final flag is true.
     */
    public static final Modifier size(Modifier modifierChain, float width, float height) {
        return modifierChain.then(new UnspecifiedSizeElement(
                width,
                height,
                width,
                height,
                true));
    }

    /**
     * Bits 2, 4 and 8 replace minHeight, maxWidth and maxHeight with NaN, while minWidth is always
     * used as given. Unlike sizeIn, the element is built with false as its last flag. Example:
     * $default 12 keeps both minimums and makes both maximums NaN.
     */
    public static Modifier requiredSizeInDefaults(Modifier modifierChain, float minWidth, float minHeight, float maxWidth, float maxHeight, int $default) {
        float height = ($default & 2) != 0 ? Float.NaN : minHeight;
        float widthMax = ($default & 4) != 0 ? Float.NaN : maxWidth;
        float heightMax = ($default & 8) != 0 ? Float.NaN : maxHeight;
        return modifierChain.then(new UnspecifiedSizeElement(minWidth, height, widthMax, heightMax, false));
    }

    /**
     * Builds exactly the same element as size.
     */
    public static final Modifier sizeFromMinMax(Modifier modifierChain, float width, float height) {
        return modifierChain.then(new UnspecifiedSizeElement(
                width,
                height,
                width,
                height,
                true));
    }

    public static final Modifier sizeIn(Modifier modifierChain, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifierChain.then(new UnspecifiedSizeElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    /**
     * Bit 2 replaces minHeight and bit 4 replaces maxWidth with NaN, and maxHeight is always NaN.
     * Example: $default 6 calls sizeIn(chain, minWidth, NaN, NaN, NaN).
     */
    public static Modifier sizeInDefaults(Modifier modifierChain, float minWidth, float minHeight, float maxWidth, int $default) {
        if (($default & 2) != 0) {
            minHeight = Float.NaN;
        }
        if (($default & 4) != 0) {
            maxWidth = Float.NaN;
        }
        return sizeIn(modifierChain, minWidth, minHeight, maxWidth, Float.NaN);
    }

    /**
     * All four bounds equal size, so width and height match.
     */
    public static final Modifier squareSize(Modifier modifierChain, float size) {

        return modifierChain.then(
                new UnspecifiedSizeElement(
                        size,
                        size,
                        size,
                        size,
                        true));
    }

    /**
     * Bit 1 replaces width and bit 2 replaces height with NaN before delegating to size.
     */
    public static Modifier sizeWithDefaults(Modifier modifierChain, float width, float height, int i) {
        if ((i & 1) != 0) {
            width = Float.NaN;
        }
        if ((i & 2) != 0) {
            height = Float.NaN;
        }

        return size(modifierChain, width, height);
    }

    /**
     * Counterpart of height: min and max width are both width, the height slots are 0, and the
     * extra argument is 10.
     */
    public static final Modifier width(Modifier modifierChain, float width) {

       return modifierChain.then(
                new UnspecifiedSizeElement(
                        width,
                        0f,
                        width,
                        0f,
                        true,
                        10));
    }

    /**
     * Bit 1 replaces minWidth and bit 2 replaces maxWidth with NaN. The element is otherwise built
     * like the one in width, with 10 as the extra argument.
     */
    public static Modifier widthDefaults(Modifier modifierChain, float minWidth, float maxWidth, int $default) {
        if (($default & 1) != 0) {
            minWidth = Float.NaN;
        }
        if (($default & 2) != 0) {
            maxWidth = Float.NaN;
        }
        return modifierChain.then(new UnspecifiedSizeElement(
                minWidth,
                0f,
                maxWidth,
                0f,
                true,
                10));
    }

    /**
     * vertical is fixed to CENTER_VERTICALLY, so the first test holds and the cached
     * wrapVerticalStart is appended. The later branches would pick TOP's cached element or build a
     * new Vertical one.
     */
    public static Modifier wrapContentHeight(Modifier modifierChain) {
        WrapModifier element;
        Alignment.Vertical vertical = ColorPalette2.CENTER_VERTICALLY;
        if (Objects2.areEqual(vertical, vertical)) {
            element = wrapVerticalStart;
        } else if (Objects2.areEqual(vertical, ColorPalette2.TOP)) {
            element = wrapVerticalEnd;
        } else {
            AlignmentCallback block = new AlignmentCallback(vertical, (byte) 14);

            FillDirection dir = FillDirection.Vertical;
            element = new WrapModifier(
                    dir,
                    block,
                    vertical);
        }

        return modifierChain.then(element);
    }

    /**
     * Cached elements are reused when horizontal equals CENTER or TOP_START, and any other
     * alignment gets a new WrapModifier with FillDirection.Both. A null horizontal throws
     * NullPointerException at the equals call.
     */
    public static Modifier wrapContentWidth(Modifier modifierChain, Alignment horizontal) {

        WrapModifier element;
        if (horizontal.equals(ColorPalette2.CENTER)) {
            element = wrapHorizontalStart;
        } else if (horizontal.equals(ColorPalette2.TOP_START)) {
            element = wrapHorizontalEnd;
        } else {
            AlignmentCallback block = new AlignmentCallback(horizontal, (byte) 15);

            FillDirection dir = FillDirection.Both;
            element = new WrapModifier(
                    dir,
                    block,
                    horizontal);
        }

        return modifierChain.then(element);
    }

    public static final Modifier alignedOffset(Modifier modifierChain, float x, float y) {
        return LayoutMath.dpOffset(modifierChain, x, y);
    }

    public static final Modifier padding(Modifier modifierChain, float all) {
        return LayoutMath.padding(modifierChain, all);
    }

    // rememberScrollState(0) and Modifier.verticalScroll(state, enabled).
    public static final androidx.compose.foundation.ScrollState rememberState(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static final Modifier withState(Modifier modifierChain, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifierChain, state, enabled, null, false);
    }
}
