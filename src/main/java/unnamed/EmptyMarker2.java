package unnamed;

import androidx.compose.runtime.Composer;

public final class EmptyMarker2 {

    /**
     * Composer.Empty, the value rememberedValue returns for a slot nothing was remembered in yet.
     */
    public static final Object DEFAULT = Composer.Companion.getEmpty();
    public static final Object EMPTY = DEFAULT;
    public static final Object empty = DEFAULT;
    public static final Object INSTANCE = DEFAULT;

}
