/*
 * Exposes a zero flag constant and the platform tap timeout, read once.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewTapConfig {
    public static final int defaultFlags = 0;
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
}
