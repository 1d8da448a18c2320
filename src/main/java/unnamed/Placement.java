/*
 * An immutable record of one tab's horizontal position and sizes, with right() derived from them.
 */
package unnamed;

/** Where a tab sits in its row, in dp: its left edge, its width and its content's width (the indicator's). */
public final class Placement {
    public final float left;
    public final float width;
    public final float contentWidth;

    public Placement(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    /** The right edge of the tab. */
    public float right() {
        // For left 16 and width 72, the right edge is 88.
        return left + width;
    }
}
