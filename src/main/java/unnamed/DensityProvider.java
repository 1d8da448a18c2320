/*
 * Declares three reads: a Context's density, and fixed density and font scales. Each one throws
 * UnsupportedOperationException by default, so asking an implementor for a value it does not
 * override fails at once.
 */
package unnamed;

import android.content.Context;

/**
 * Two interfaces R8 merged into one: the density of a Context (CreationKey) and fixed density and
 * font scales (UnitScaleProvider). Each implementor overrides only its own members.
 */
public interface DensityProvider {
    default float density(Context context) {
        throw new UnsupportedOperationException();
    }

    default float getDensityScale() {
        throw new UnsupportedOperationException();
    }

    default float getFontScale() {
        throw new UnsupportedOperationException();
    }
}
