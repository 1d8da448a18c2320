/*
 * Holds one drawing as its card needs it, with every field fixed at construction. The caption is
 * built from the sketch's note, not passed in, so the title always matches the note.
 */
package unnamed;

/**
 * A drawing shared on the map as its card shows it: the drawing, the note sent with it, who drew it
 * and whether it is hidden on this phone.
 */
public final class Drawing {
    /** The note sent with a drawing; text is what the card shows as its title. */
    public static final class Caption {
        public final String text;

        public Caption(String text) {
            // Null becomes the empty string, so readers of text never get null.
            this.text = text == null ? "" : text;
        }
    }

    public final SketchItem item;
    public final Caption caption;
    public final String authorName;
    public final boolean ownedByUser;
    /** Removed from this phone's map only (MapViewModel.removeSketch without telling the group). */
    public final boolean hidden;

    public Drawing(SketchItem item, String authorName, boolean ownedByUser, boolean hidden) {
        this.item = item;
        // Reads item.sketch.note, so both item and its sketch must be non-null or construction
        // throws NullPointerException.
        this.caption = new Caption(item.sketch.note);
        this.authorName = authorName;
        this.ownedByUser = ownedByUser;
        this.hidden = hidden;
    }
}
