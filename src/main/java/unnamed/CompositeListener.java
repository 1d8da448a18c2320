/*
 * Fans each apply call out to every DrawListener in a list, in list order; the constructor seeds
 * that list with one DefaultDrawListener.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements DrawListener {
    public final ArrayList listeners;

    public CompositeListener(Context context, DrawSettings settings) {
        ArrayList list = new ArrayList<>();
        listeners = list;
        list.add(new DefaultDrawListener(context, settings));
    }

    @Override
    public final void apply(NotificationStyle notificationStyle) {
        ArrayList listeners = this.listeners;
        // The size is read once, so listeners added to the list while the loop runs are not called
        // on this pass.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((DrawListener) listener).apply(notificationStyle);
        }
    }
}
