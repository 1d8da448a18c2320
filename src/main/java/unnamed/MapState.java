/*
 * Holds a named coordinate and a unit system, and turns metre and degree values into display text
 * in that system. The constructor fixes the units once from the default locale, so a later locale
 * change reaches only instances built afterwards. Every format method branches on that field
 * alone, converting metres to feet or miles for IMPERIAL and rounding before output. Equality and
 * hashing cover only the name and the coordinates.
 */
package unnamed;

import java.util.Locale;

/**
 * A named place on the map (a shared spot, a search hit, a pin), or, made with no arguments, the
 * formatter the screens remember for distances, heights and bearings in the user's units.
 */
public final class MapState extends DistanceFormatter {

    /** Imperial (miles, feet, mph) comes first: screens read the ordinal, 0 = mph, 1 = km/h. */
    public enum Units { IMPERIAL, METRIC }

    public final String name;
    /** The same text as name; the map sheets call it the label. */
    public final String label;
    public final double latitude;
    public final double longitude;
    public final Units units;

    /** A formatter in the units of the device's country. */
    public MapState() {
        this(null, 0.0, 0.0);
    }

    public MapState(String name, double latitude, double longitude) {
        this.name = name;
        this.label = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.units = unitsFor(Locale.getDefault());
    }

    /** The United States, Liberia and Myanmar measure in miles and feet; everyone else in metres. */
    static Units unitsFor(Locale locale) {
        String country = locale.getCountry();
        // Only the locale's country decides; the language plays no part, so en_GB gets METRIC and
        // es_US gets IMPERIAL.
        return "US".equals(country) || "LR".equals(country) || "MM".equals(country) ? Units.IMPERIAL : Units.METRIC;
    }

    /** A distance in metres: "350 ft" / "2.4 mi" or "120 m" / "3.5 km"; ten and more without decimals. */
    public String formatDistance(double meters) {
        if (units == Units.IMPERIAL) {
            // Example: 5000 m is about 3.107 mi and prints as "3.1 mi". 100 m is about 0.062 mi,
            // under a tenth, so it prints as 328 ft.
            double miles = meters / 1609.344;
            // Under a tenth of a mile reads better in feet.
            if (miles < 0.1) {
                return Math.round(meters * 3.28084) + " ft";
            }
            return miles < 10.0 ? String.format("%.1f mi", miles) : Math.round(miles) + " mi";
        }
        if (meters < 1000.0) {
            return Math.round(meters) + " m";
        }
        double km = meters / 1000.0;
        // Example: 3500 m gives "3.5 km" and 15000 m gives "15 km". String.format takes the
        // default locale, so some locales print a decimal comma here.
        return km < 10.0 ? String.format("%.1f km", km) : Math.round(km) + " km";
    }

    /** A whole number of metres, as the tracker alert settings give it. */
    public String formatDistance(int meters) {
        return formatDistance((double) meters);
    }

    /** The legend rows and the alert settings' distance chips show a plain distance. */
    @Override
    public String format(double meters) {
        return formatDistance(meters);
    }

    /** A height in metres: "1,234 ft" or "376 m". */
    public String formatAltitude(double meters) {
        if (units == Units.IMPERIAL) {
            return String.format("%,d ft", Math.round(meters * 3.28084));
        }
        return String.format("%,d m", Math.round(meters));
    }

    /** A GPS accuracy radius in metres: "±16 ft" or "±5 m". */
    public String formatAccuracy(double meters) {
        if (units == Units.IMPERIAL) {
            return "\u00b1" + Math.round(meters * 3.28084) + " ft";
        }
        return "\u00b1" + Math.round(meters) + " m";
    }

    /** A bearing in degrees as "123° SE", the compass point of its 45° sector. */
    public String formatBearing(double degrees) {
        // Folds any angle into [0, 360): -30 becomes 330 and 725 becomes 5.
        double normalized = (degrees % 360.0 + 360.0) % 360.0;
        // Adding half a sector centres each sector on its compass point. For 350, (350 + 22.5) /
        // 45 truncates to 8, and the % 8 wraps it back to sector 0.
        int sector = (int) ((normalized + 22.5) / 45.0) % 8;
        // Rounding can reach 360 (359.6 rounds to 360), so the second % 360 prints 0 instead.
        return Math.round(normalized) % 360 + "\u00b0 " + GeoKt.COMPASS_POINTS[sector];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapState)) {
            return false;
        }
        MapState other = (MapState) obj;
        // Double.compare treats -0.0 and 0.0 as different and NaN as equal to itself, which
        // matches the boxed doubles that Objects.hash uses.
        return java.util.Objects.equals(name, other.name) && Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, latitude, longitude);
    }

    @Override
    public String toString() {
        return "MapState(name=" + name + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
