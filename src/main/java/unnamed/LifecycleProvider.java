package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** An owner of a lifecycle (androidx.lifecycle.LifecycleOwner). */
public interface LifecycleProvider extends LifecycleOwner {
}
