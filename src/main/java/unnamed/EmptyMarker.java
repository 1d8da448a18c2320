package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Marker with no state or behaviour.
 */
public final class EmptyMarker {
    /** Composer.Empty, the value of a slot nothing was remembered in yet. */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
