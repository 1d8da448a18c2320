/*
 * Shared constants, each created once and reused: wrap-content layout params and an empty
 * alignment-line map. Callers must not change the params object, since every user shares it.
 */
package unnamed;

import android.view.ViewGroup;
import java.util.Map;
import kotlin.collections.MapsKt;

/** The layout params an activity's content view gets (wrap content), and a layout with no alignment lines. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams DEFAULT =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public static final Map alignmentLines = MapsKt.emptyMap();
}
