/*
 * Immutable set of eight Compose shapes, one per size step, with value equality, hashing and a
 * readable string over every slot. The only constructor copies all eight from DefaultShapes.
 * Instances built while DefaultShapes holds the same shapes therefore compare equal and hash
 * alike.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ShapeSet {
    public final Shape extraExtraLarge;
    public final Shape extraLarge;
    public final Shape extraSmall;
    public final Shape extralargeIncreased;
    public final Shape large;
    public final Shape largeIncreased;
    public final Shape medium;
    public final Shape small;

    public ShapeSet() {
        Shape shape;
        Shape extraSmall = DefaultShapes.extraSmall;
        Shape small = DefaultShapes.small;
        Shape medium = DefaultShapes.medium;
        Shape large = DefaultShapes.large;
        Shape largeIncreased = DefaultShapes.largeIncreased;
        // extraLarge is read through the separate local shape. The assignments below still store
        // each shape in the field of the same size.
        shape = DefaultShapes.extraLarge;
        Shape extraLargeIncreased = DefaultShapes.extraLargeIncreased;
        Shape extraExtraLarge = DefaultShapes.extraExtraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = shape;
        this.largeIncreased = largeIncreased;
        this.extralargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSet)) {
            return false;
        }
        ShapeSet shapeSet = (ShapeSet)obj;
        // Comparison stops at the first differing slot, and all eight slots must match for true.
        if (!ComposeUtils.equal(this.extraSmall, shapeSet.extraSmall)) {
            return false;
        } else if (!ComposeUtils.equal(this.small, shapeSet.small)) {
            return false;
        } else if (!ComposeUtils.equal(this.medium, shapeSet.medium)) {
            return false;
        } else if (!ComposeUtils.equal(this.large, shapeSet.large)) {
            return false;
        } else if (!ComposeUtils.equal(this.extraLarge, shapeSet.extraLarge)) {
            return false;
        } else if (!ComposeUtils.equal(this.largeIncreased, shapeSet.largeIncreased)) {
            return false;
        } else if (!ComposeUtils.equal(this.extralargeIncreased, shapeSet.extralargeIncreased)) {
            return false;
        } else {
            return ComposeUtils.equal(this.extraExtraLarge, shapeSet.extraExtraLarge);
        }
    }

    @Override
    public final int hashCode() {
        // Polynomial with multiplier 31 over the first seven shapes in field order, with
        // extraExtraLarge added last without a multiplier. Integer overflow wraps.
        return this.extraExtraLarge.hashCode()
               + (((((((this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31
                       + this.medium.hashCode())
                      * 31
                      + this.large.hashCode())
                     * 31
                     + this.extraLarge.hashCode())
                    * 31
                    + this.largeIncreased.hashCode())
                   * 31
                   + this.extralargeIncreased.hashCode())
                  * 31);
    }

    @Override
    public final String toString() {
        // Lists largeIncreased before extraLarge, while equals and hashCode take extraLarge first;
        // the print order has no effect on equality.
        return "Shapes(extraSmall="
               + this.extraSmall
               + ", small="
               + this.small
               + ", medium="
               + this.medium
               + ", large="
               + this.large
               + ", largeIncreased="
               + this.largeIncreased
               + ", extraLarge="
               + this.extraLarge
               + ", extralargeIncreased="
               + this.extralargeIncreased
               + ", extraExtraLarge="
               + this.extraExtraLarge
               + ")";
    }
}
