/*
 * Stores four doubles exactly as given, with no check on their order or range. The fields are
 * final, so an Extent never changes after it is built.
 */
package unnamed;

/** An area's extent by its four edges (the Bounds it was made from, in the same order). */
public final class Extent {
    public final double a;
    public final double b;
    public final double c;
    public final double d;

    public Extent(double a, double b, double c, double d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
