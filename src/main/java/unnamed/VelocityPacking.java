/*
 * Packs an x and a y velocity into one long through Compose's Velocity factory.
 */
package unnamed;

import androidx.compose.ui.unit.VelocityKt;

/** Velocity(x, y) as its packed value. */
public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static long pack(float x, float y) {
        return VelocityKt.Velocity(x, y);
    }
}
