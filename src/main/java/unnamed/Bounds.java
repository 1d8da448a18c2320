/*
 * Extends BoundingBox without overriding anything, so containment, equality and hashing are all
 * inherited.
 */
package unnamed;

/**
 * A region's bounds as read from its metadata.json bbox ([west, south, east, north]); a
 * BoundingBox, so a region's bounds serve wherever a box is taken. a..d give the same four values
 * in bbox order.
 */
public final class Bounds extends BoundingBox {
    public final double a;
    public final double b;
    public final double c;
    public final double d;

    public Bounds(double west, double south, double east, double north) {
        super(west, south, east, north);
        // a..d are filled from the same arguments as the superclass fields, so they always equal
        // west, south, east and north.
        this.a = west;
        this.b = south;
        this.c = east;
        this.d = north;
    }
}
