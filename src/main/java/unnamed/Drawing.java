package unnamed;

import java.util.List;

/**
 * A drawing shared on the map: its strokes, the note sent with it and who drew it.
 */
public final class Drawing {
    /** The note sent with a drawing; text is what the card shows as its title. */
    public static final class Caption {
        public final String text;

        public Caption(String text) {
            this.text = text == null ? "" : text;
        }
    }

    public final String id;
    public final Caption caption;
    public final String authorName;
    public final boolean ownedByUser;
    /** Each stroke is a list of map points. */
    public final List strokes;

    public Drawing(String id, String note, String authorName, boolean ownedByUser, List strokes) {
        this.id = id;
        this.caption = new Caption(note);
        this.authorName = authorName;
        this.ownedByUser = ownedByUser;
        this.strokes = strokes;
    }
}
