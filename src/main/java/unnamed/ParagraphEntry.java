/*
 * Holds one paragraph's measure together with the start and end indexes that place it in the whole
 * text; all three are fixed when it is built.
 */
package unnamed;

/** Compose's ParagraphIntrinsicInfo: a paragraph's measure and where it starts and ends in the text. */
public final class ParagraphEntry {
    public final ParagraphMeasure measure;
    public final int startIndex;
    public final int endIndex;

    public ParagraphEntry(ParagraphMeasure measure, int startIndex, int endIndex) {
        this.measure = measure;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
