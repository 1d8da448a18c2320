package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** A selectable row: its label drawn in place. */
public final class RadioRow {
    private RadioRow() {}

    public static void render(boolean selected, Action onClick, Function2 label, Object modifier, boolean disabled,
                              Object a, Object b, Object c, Object d, Object e, Object f,
                              Composer composer, int changed, int defaults) {
        label.invoke(composer, 0);
    }
}
