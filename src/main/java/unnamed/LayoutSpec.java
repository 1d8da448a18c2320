/*
 * Declares duration, delay and fraction, with overridable defaults: elevation 2, no distance
 * limit, padding 16 and a 48 by 48 size.
 */
package unnamed;

public interface LayoutSpec {
    long getDuration();

    long getDelay();

    float getFraction();

    default float getElevation() {
        return 2.0f;
    }

    default float getMaxDistance() {
        return Float.MAX_VALUE;
    }

    default float getPadding() {
        return 16.0f;
    }

    default long getDefaultSize() {
        return Builders.sizeOf(48.0f, 48.0f);
    }
}
