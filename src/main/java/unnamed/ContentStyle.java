package unnamed;

/** The content style a composition local hands down: the color content is drawn in. */
public final class ContentStyle {
    public final long color;

    public ContentStyle(long color) {
        this.color = color;
    }
}
