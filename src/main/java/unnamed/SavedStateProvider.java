/*
 * Implementations write their state into the bundle passed to v.
 */
package unnamed;

import android.os.Bundle;

/** Writes a registry's saved state into a bundle (v). */
public interface SavedStateProvider {
    void v(Bundle bundle);
}
