/*
 * Pairs a service's component name with the binder received for it; neither value is checked.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionHolder {
    public final ComponentName component;
    public final IBinder binder;

    public ServiceConnectionHolder(ComponentName name, IBinder binder) {
        this.component = name;
        this.binder = binder;
    }
}
