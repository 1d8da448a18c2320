/*
 * Immutable pair of a battery level and an optional voltage, with value equality, a matching hash
 * and a readable text form.
 */
package unnamed;

public final class BatteryStatus {

    public final int level;
    public final Float voltage;

    public BatteryStatus(int level, Float voltage) {
        this.level = level;
        this.voltage = voltage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isSame = other instanceof BatteryStatus;
        if (isSame == false) {
            return false;
        }
        BatteryStatus other2 = (BatteryStatus) other;
        if (level != other2.level) {
            return false;
        }
        // voltage may be null, so it is compared through a helper instead of voltage.equals, which
        // would throw on null.
        boolean voltageMatch = ComposeUtils.areEqual(voltage, other2.voltage);
        return voltageMatch;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(level);
        int result2 = result * 31;
        // A null voltage hashes to 0, e.g. level 80 with no voltage gives 80 * 31 + 0 = 2480.
        int voltageHash = this.voltage == null ? 0 : this.voltage.hashCode();
        return result2 + voltageHash;
    }

    @Override
    public final String toString() {
        return "Battery(level=" + level + ", voltage=" + voltage + ")";
    }
}
