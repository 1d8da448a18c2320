/*
 * Returns a view's parent or, when it has none, the disjoint parent registered for it in the view
 * tree.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.core.viewtree.ViewTree;

/** androidx.core's View.getParentOrViewTreeDisjointParent, the step of the view-tree owner lookups. */
public final class ViewTreeUtils {
    public static ViewParent parentOf(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
