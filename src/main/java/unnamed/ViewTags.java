package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's per-view maps (its view property animators), as the insets code reads them. */
public final class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap viewRegistry = tags;

    private ViewTags() {
    }
}
