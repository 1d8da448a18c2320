/*
 * Immutable value holding a distance, a bearing and an optional elevation delta. Equality and
 * hashing are value-based, and a helper maps the bearing to one of eight compass points.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RelativePosition2 {
    public final double distanceM;
    public final double bearingDeg;
    public final Double elevationDeltaM;

    public final String compassPoint() {
        // Wraps any bearing into the range 0 to 360, then shifts it by half a sector so each
        // 45-degree sector is centred on a multiple of 45. For example, -10 becomes 350, 372.5 /
        // 45 truncates to 8, and % 8 gives index 0; a bearing of 100 gives 122.5 / 45, which
        // truncates to 2.
        int index = (int) (((this.bearingDeg % 360.0 + 360.0) % 360.0 + 22.5) / 45.0) % 8;
        return GeoKt.COMPASS_POINTS[index];
    }

    @Override
    public final String toString() {
        return "RelativePosition(distanceM=" + this.distanceM + ", bearingDeg=" + this.bearingDeg + ", elevationDeltaM=" + this.elevationDeltaM + ")";
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.distanceM) * 31;
        int combined = FormatKt.combineHash(this.bearingDeg, result, 31);
        Double elevation = this.elevationDeltaM;
        // A null elevation contributes 0 to the hash.
        int elevationHash = elevation == null ? 0 : elevation.hashCode();
        return combined + elevationHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativePosition2)) {
            return false;
        } else {
            RelativePosition2 that = (RelativePosition2) other;
            // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which is
            // consistent with Double.hashCode.
            if (Double.compare(this.distanceM, that.distanceM) != 0) {
                return false;
            } else if (Double.compare(this.bearingDeg, that.bearingDeg) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(this.elevationDeltaM, that.elevationDeltaM);
            }
        }
    }

    public RelativePosition2(double distanceM, double bearingDeg, Double elevationDeltaM) {
        this.distanceM = distanceM;
        this.bearingDeg = bearingDeg;
        this.elevationDeltaM = elevationDeltaM;
    }
}
