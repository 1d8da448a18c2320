/*
 * Immutable rounded rectangle with four float edges and four corner radii, each a long packing an
 * x and a y float. Equality and hashing cover the edges and the four corner radii. toString prints
 * the edges and then one of three forms: all four corners, a single radius when the corners match
 * and x equals y, or one x and y pair when the corners match but x and y differ.
 */
package unnamed;

public final class RoundRect {

    public final float left, top, right, bottom;
    public final long topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius;
    // the same radii under the names the border code reads
    public final long topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    static {
        // Builds a zero-sized instance; the result is not kept
        long n = 0L;
        RoundRectFactory.create(0.0f, 0.0f, 0.0f, 0.0f, n);
    }

    /**
     * Edges are not checked for order. Each radius is written to both its CornerRadius field and
     * its shorter-named copy, so the two sets always match.
     */
    public RoundRect(float left, float top, float right, float bottom, long topLeftCornerRadius, long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
        this.topLeftRadius = topLeftCornerRadius;
        this.topRightRadius = topRightCornerRadius;
        this.bottomRightRadius = bottomRightCornerRadius;
        this.bottomLeftRadius = bottomLeftCornerRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoundRect) {
                RoundRect r = (RoundRect) other;
                // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
                if (Float.compare(this.left, r.left) == 0
                    && Float.compare(this.top, r.top) == 0
                    && Float.compare(this.right, r.right) == 0
                    && Float.compare(this.bottom, r.bottom) == 0
                    && CornerRadiusOps.areEqual(this.topLeftCornerRadius, r.topLeftCornerRadius)
                    && CornerRadiusOps.areEqual(this.topRightCornerRadius, r.topRightCornerRadius)
                    && CornerRadiusOps.areEqual(this.bottomRightCornerRadius, r.bottomRightCornerRadius)
                    && CornerRadiusOps.areEqual(this.bottomLeftCornerRadius, r.bottomLeftCornerRadius)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long bottomLeft = this.bottomLeftCornerRadius;
        // Left, top, right and bottom are folded first, then three radii through the 31-multiplier
        // helpers, and the bottom-left radius hash is added last.
        return Long.hashCode(bottomLeft) + MiscUtils.combineLongHash(MiscUtils.combineLongHash(MiscUtils.combineLongHash(MiscUtils.combineFloatHash(this.bottom, MiscUtils.combineFloatHash(this.right, MiscUtils.combineFloatHash(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31, this.topLeftCornerRadius), 31, this.topRightCornerRadius), 31, this.bottomRightCornerRadius);
    }

    @Override
    public final String toString() {
        String leftText = FloatFormat.format(this.left);
        String topText = FloatFormat.format(this.top);
        String rightText = FloatFormat.format(this.right);
        String bottomText = FloatFormat.format(this.bottom);
        // The rect text is the four edges joined by ", " in left, top, right, bottom order.
        String rect = MiscUtils.appendTwo(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
        long topLeft = this.topLeftCornerRadius;
        // Corners are compared in a chain from top-left round to bottom-left, so any one
        // difference prints all four corners.
        if (!CornerRadiusOps.areEqual(topLeft, this.topRightCornerRadius) || !CornerRadiusOps.areEqual(this.topRightCornerRadius, this.bottomRightCornerRadius) || !CornerRadiusOps.areEqual(this.bottomRightCornerRadius, this.bottomLeftCornerRadius)) {
            String topLeftText = CornerRadiusOps.toText(topLeft);
            String topRightText = CornerRadiusOps.toText(this.topRightCornerRadius);
            String bottomRightText = CornerRadiusOps.toText(this.bottomRightCornerRadius);
            String bottomLeftText = CornerRadiusOps.toText(this.bottomLeftCornerRadius);
            StringBuilder builder = MiscUtils.newBuilderWithStrings("RoundRect(rect=", rect, ", topLeft=", topLeftText, ", topRight=");
            MiscUtils.appendAllStrings(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
            return MiscUtils.appendTwo(builder, bottomLeftText, ")");
        } else if (Float.intBitsToFloat((int) (topLeft >> 32)) == Float.intBitsToFloat((int) (topLeft & 0xffffffffL))) {
            // The radius packs x in the high 32 bits and y in the low 32 bits
            return MiscUtils.concatFive("RoundRect(rect=", rect, ", radius=", FloatFormat.format(Float.intBitsToFloat((int) (topLeft >> 32))), ")");
        } else {
            // Matching corners whose x and y differ print both halves of the top-left radius as x=
            // and then y=.
            return MiscUtils.appendTwo(MiscUtils.newBuilderWithStrings("RoundRect(rect=", rect, ", x=", FloatFormat.format(Float.intBitsToFloat((int) (topLeft >> 32))), ", y="), FloatFormat.format(Float.intBitsToFloat((int) (topLeft & 0xffffffffL))), ")");
        }
    }
}
