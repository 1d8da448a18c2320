/*
 * Pairs the id that a clicked highlight opens with the text shown for it, and both are fixed at
 * construction.
 */
package unnamed;

/** A highlighted part of a message (a mention or link) that opens something when clicked. */
public final class Highlight {
    public final String id;
    public final String text;

    public Highlight(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
