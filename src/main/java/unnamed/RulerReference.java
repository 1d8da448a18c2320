/*
 * Links a ruler read to its owning controller; the invalid flag starts false and is set from
 * outside.
 */
package unnamed;

/** A node's read of one ruler; invalid once the ruler's value changed and the reader must run again. */
public final class RulerReference {
    public final MapController owner;
    public boolean invalid;

    public RulerReference(MapController owner) {
        this.owner = owner;
    }
}
