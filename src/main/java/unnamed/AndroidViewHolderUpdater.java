/*
 * Reacts to layout events of a Compose node that hosts an Android view, with kind choosing the
 * event: 0 handles new coordinates, 1 handles attachment to an owner, and any other value handles
 * placement. Case 0 and the default both lay the view out through CoreUtils.layoutView. Case 0
 * also flags the owner for layout and re-sends window insets when the view moved or resized. Case
 * 1 registers the holder with the owner's Android-views handler in both directions and makes the
 * hosted view a child of the holder.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import androidx.compose.ui.node.Owner;

import android.view.View;
import android.view.WindowInsets;

public final class AndroidViewHolderUpdater implements ClickHandler {
    public final byte kind;
    public final AndroidViewHolder holder;
    public final AlarmContext viewInfo;

    public AndroidViewHolderUpdater(AndroidViewHolder holder, AlarmContext viewInfo, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.viewInfo = viewInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        AlarmContext viewInfo = this.viewInfo;
        AndroidViewHolder holder = this.holder;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Coordinates coordinates = (Coordinates) obj;
                {
                    CoreUtils.layoutView(holder, viewInfo);

                    ((AppServices) holder.owner).layoutPending = true;
                    // The old x and y must be read before getLocationOnScreen, because that call
                    // writes the new position into this same array.
                    int[] location = holder.location;
                    int x = location[0];
                    int y = location[1];
                    View view = holder.view;
                    view.getLocationOnScreen(location);
                    long previousSize = holder.size;
                    long size = coordinates.getSize();
                    holder.size = size;
                    // Insets are re-sent only when insets exist and the screen position or size
                    // changed; with no insets, or with nothing changed, the branch ends here.
                    if (holder.insets == null
                            || (x == location[0] && y == location[1] && SplitTextDelegate.equalsValue(previousSize, size))) {
                        return unit;
                    }
                    WindowInsets windowInsets = holder.applyInsets(holder.insets).toWindowInsets();
                    if (windowInsets != null) {
                        view.dispatchApplyWindowInsets(windowInsets);
                    }
                    return unit;
                }

            case 1:
                Owner owner = (Owner) obj;
                {
                    View view = holder.view;
                    AppServices q = (AppServices) (owner instanceof AppServices ? owner : null);
                    if (q != null) {
                        q.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, viewInfo);
                        q.getAndroidViewsHandler$ui().addView(holder);
                        q.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(viewInfo, holder);
                        holder.setImportantForAccessibility(1);
                        ViewUtils.setAccessibilityDelegate(holder, new AndroidViewHolderCallback(q, viewInfo, q));
                    }

                    // Adds the view only when it is not already a child of the holder, so repeated
                    // attach calls do not add it twice.
                    if (view.getParent() != holder) {
                        holder.addView(view);
                    }
                    return unit;
                }

            default:
                Placeable placeable = (Placeable) obj;
                {
                    CoreUtils.layoutView(holder, viewInfo);
                    return unit;
                }
        }
    }
}
