package unnamed;

import androidx.compose.runtime.Composer;

/**
 * a is Composer.Empty.
 */
public final class rz {
    public static final Object a = Composer.Companion.getEmpty();

    private rz() {
    }
}
