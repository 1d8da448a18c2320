/*
 * A DensityProvider that returns 1.0 for both density and font scale, so sizes pass through
 * unscaled.
 */
package unnamed;

public final class UnitScaleProvider
implements DensityProvider {
    @Override
    public final float getDensityScale() {
        return 1.0F;
    }

    @Override
    public final float getFontScale() {
        return 1.0F;
    }
}
