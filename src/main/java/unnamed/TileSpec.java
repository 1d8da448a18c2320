/*
 * An immutable pair. Sizes are whole megabytes, so fractions of a megabyte cannot be stored.
 */
package unnamed;

/** A map tile option: its name and the megabytes one tile of it takes. */
public final class TileSpec {
    public final String name;
    public final int megabytes;

    public TileSpec(String name, int megabytes) {
        this.name = name;
        this.megabytes = megabytes;
    }
}
