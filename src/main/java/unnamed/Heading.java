/*
 * An immutable value that pairs a heading in degrees with a reliability flag; equality, hashing
 * and the text form all use both fields.
 */
package unnamed;

public final class Heading {
    public final double degrees;
    public final boolean reliable;

    public Heading(double d, boolean z) {
        this.degrees = d;
        this.reliable = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.degrees, heading.degrees) != 0) {
            return false;
        }
        return this.reliable == heading.reliable;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because Double.hashCode also separates 0.0 from -0.0.
        return Boolean.hashCode(this.reliable) + (Double.hashCode(this.degrees) * 31);
    }

    @Override
    public final String toString() {
        return "Heading(deg=" + this.degrees + ", reliable=" + this.reliable + ")";
    }
}
