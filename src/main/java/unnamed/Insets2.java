package unnamed;

import android.graphics.Insets;

/**
 * Simple immutable class to help with working with insets.
 */
public final class Insets2 {
    /**
     * An Insets instance with zero left, top, right and bottom values.
     */
    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);
    /**
     * Left inset in pixels
     */
    public final int left;
    /**
     * Top inset in pixels
     */
    public final int top;
    /**
     * Right inset in pixels
     */
    public final int right;
    /**
     * Bottom inset in pixels
     */
    public final int bottom;

    /**
     * Values are stored with no range check, so negative insets are kept as given. of() reuses
     * EMPTY for all zeros, which this constructor never does.
     */
    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * <p>Factory method to create an Insets instance using the max of two sets of insets in
     * all edges.</p>
     *
     * <p>For example, max(Insets.of(1, 4, 0, 0), Insets.of(0, 2, 3, 0)) = Insets.of(1, 4, 3, 0)
     *
     * @param a Insets in some dimensions
     * @param b Insets in some possibly different dimensions
     * @return the max of insets in all dimensions
     */
    public static Insets2 union(Insets2 a, Insets2 b) {
        // Each edge takes its own maximum; the edges are not added. For example, union(of(2, 0, 0,
        // 0), of(3, 0, 0, 0)) is of(3, 0, 0, 0).
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    /**
     * Factory method to create an Insets instance using the left, top, right and bottom
     * value provided.
     *
     * @param left   Left side inset in pixels
     * @param top    Top side inset in pixels
     * @param right  Right side inset in pixels
     * @param bottom Bottom side inset in pixels
     * @return New Insets instance using the left, top, right and bottom values provided
     */
    public static Insets2 of(int left, int top, int right, int bottom) {
        // All-zero input returns the shared EMPTY instance, while any nonzero input gets a new
        // object. Compare insets with equals, not ==.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new Insets2(left, top, right, bottom);
    }

    /**
     * Factory method to create an Insets instance using an existing platform Insets instance.
     *
     * @return an Insets2 instance based on an existing platform Insets instance
     */
    public static Insets2 fromPlatform(Insets insets) {
        // A null platform Insets throws NullPointerException on the first field read.
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Returns a platform Insets instance using the values for this instance.
     *
     * @return an Insets instance using the values for this instance
     */
    public Insets toPlatform() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Uses getClass() rather than instanceof, so only exact Insets2 instances compare equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        Insets2 insets = (Insets2) other;
        return bottom == insets.bottom
                && left == insets.left
                && right == insets.right
                && top == insets.top;

    }

    @Override
    public int hashCode() {
        // For example, (1, 2, 3, 4) hashes to ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{"
                + "left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom
                + '}';
    }
}
