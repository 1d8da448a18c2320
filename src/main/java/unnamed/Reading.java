/*
 * Value object compared on both fields. Double.compare treats NaN as equal to itself and 0.0 as
 * unlike -0.0. hashCode boxes the double, whose hash follows the same rule, so equal readings hash
 * alike.
 */
package unnamed;

/**
 * A member's latest sensor value as the member list shows it ("21.5 °C", "84 %"): the number and
 * its unit.
 */
public final class Reading {
    public final double value;
    private final String unit;

    public Reading(double value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public String unit() {
        return unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reading)) {
            return false;
        }
        Reading other = (Reading) obj;
        return Double.compare(value, other.value) == 0 && java.util.Objects.equals(unit, other.unit);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, unit);
    }
}
