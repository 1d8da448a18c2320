/*
 * Gathers the Compose alignments the screens use under many names, and wraps a kind byte so one
 * instance can mark an empty entry. The companion's fields are @JvmField, so Java reads them as
 * static fields with no getters. Names that share a value hold the same Compose object, so giving
 * one name a new value moves only the callers that read that name. Center turns one object into
 * all three alignment types through Kotlin delegation.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Alignment constants of the screens (Alignment.Companion), and a marker object. */
class ColorPalette2(@JvmField val kind: Byte) {
    /** Center as a box, column and row alignment at once: the screens read one constant for all three. */
    class Center : Alignment by Alignment.Center, Alignment.Horizontal by Alignment.CenterHorizontally,
        Alignment.Vertical by Alignment.CenterVertically

    /**
     * Each group below is typed as Alignment, Alignment.Vertical or Alignment.Horizontal, so a
     * name can only be passed where Box, Row or Column expects that type.
     */
    companion object {
        // marker for "no entry"
        @JvmField val NONE = ColorPalette2(0)
        // where the spinner sits in its animated host
        @JvmField val standard: Alignment = Alignment.Center

        /**
         * One shared instance: passed as Alignment, Horizontal or Vertical, it places content
         * exactly as Compose's own centre values do.
         */
        @JvmField val CENTER = Center()
        /**
         * These four Box names all hold TopStart, content pinned to the top-left corner in
         * left-to-right layouts.
         */
        @JvmField val TOP_START: Alignment = Alignment.TopStart
        @JvmField val BOX_START: Alignment = Alignment.TopStart
        @JvmField val BOX_ALIGN: Alignment = Alignment.TopStart
        @JvmField val PRIMARY: Alignment = Alignment.TopStart
        /**
         * Both names centre the content; panelAlignment below pins it to the bottom edge, centred
         * across.
         */
        @JvmField val BOX_CENTER: Alignment = Alignment.Center
        @JvmField val boxContentAlignment: Alignment = Alignment.Center
        @JvmField val panelAlignment: Alignment = Alignment.BottomCenter

        /**
         * Row children's vertical placement: the first five names align to the top, the rest
         * centre vertically.
         */
        @JvmField val TOP: Alignment.Vertical = Alignment.Top
        @JvmField val ROW_TOP: Alignment.Vertical = Alignment.Top
        @JvmField val topAlign: Alignment.Vertical = Alignment.Top
        @JvmField val defaultAlignment: Alignment.Vertical = Alignment.Top
        @JvmField val DEFAULT_ALIGNMENT: Alignment.Vertical = Alignment.Top
        @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val ROW_CENTER: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val ROW_ALIGN: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val verticalAlign: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val ICON_TINT: Alignment.Vertical = Alignment.CenterVertically

        /**
         * Column children's horizontal placement: every name here is Start, except
         * centerHorizontally.
         */
        @JvmField val START: Alignment.Horizontal = Alignment.Start
        @JvmField val start: Alignment.Horizontal = Alignment.Start
        @JvmField val startAlign: Alignment.Horizontal = Alignment.Start
        @JvmField val COLUMN_START: Alignment.Horizontal = Alignment.Start
        @JvmField val COLUMN_ALIGN: Alignment.Horizontal = Alignment.Start
        @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
        @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
        @JvmField val horizontalAlign: Alignment.Horizontal = Alignment.Start
        @JvmField val defaultArrangement: Alignment.Horizontal = Alignment.Start
        @JvmField val ALIGNMENT: Alignment.Horizontal = Alignment.Start
        @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

        @JvmField val spacing: Alignment.Horizontal = Alignment.Start
    }
}
