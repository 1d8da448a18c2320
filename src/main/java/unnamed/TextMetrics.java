/*
 * Three read-only queries: implementations report measurements but offer no way to change them.
 */
package unnamed;

/** Compose's ParagraphIntrinsics: stale fonts (hasOverflow) and the intrinsic widths of a text. */
public interface TextMetrics {
    boolean hasOverflow();

    float getMaxWidth();

    float getMinWidth();
}
