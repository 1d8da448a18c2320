/*
 * Pairs an id with its Sketch as a value object: both must be non-null, and equality and hash come
 * from both fields.
 */
package unnamed;

/** A sketch on the map under its id (the id its strokes and label carry in the map sources). */
public final class SketchItem {
    public final String id;
    public final Sketch sketch;

    public SketchItem(String id, Sketch sketch) {
        // getClass() throws NullPointerException on a null id or sketch before anything is stored.
        id.getClass();
        sketch.getClass();
        this.id = id;
        this.sketch = sketch;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SketchItem && id.equals(((SketchItem) other).id) && sketch.equals(((SketchItem) other).sketch);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + sketch.hashCode();
    }

    @Override
    public String toString() {
        return "SketchItem(id=" + id + ", sketch=" + sketch + ")";
    }
}
