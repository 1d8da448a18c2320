/*
 * Exposes kotlin's internal hex lookup array as a static field, read once when the class loads.
 */
package unnamed;

import kotlin.text.HexExtensionsKt;

/** kotlin stdlib's hex table: each byte's two lower-case hex digits, high digit in the high byte. */
public final class SpacesKt {
    public static final int[] encodeTable = HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS();
}
