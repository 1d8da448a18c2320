package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The card sheet of an action list: its header, then its body, each drawn in place. */
public final class SheetHost {
    private SheetHost() {}

    public static void render(Function2 header, Action onClick, Object modifier, Function2 body, boolean expanded,
                              Object shape, Object colors, Composer composer, int changed, int defaults) {
        header.invoke(composer, 0);
        body.invoke(composer, 0);
    }
}
