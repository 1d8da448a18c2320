/*
 * Abstract base whose subclasses implement binding to a given ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewContainerBinder {
    public abstract void bindToContainer(ViewGroup container);
}
