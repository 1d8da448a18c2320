/*
 * Immutable named location with a kind, coordinates and detail text, compared, hashed and printed
 * field by field.
 */
package unnamed;

public final class Place {

    public final String name;

    public final String kind;
    public final double lat;
    public final double lon;

    public final String detail;

    public Place(String name, String kind, double lat, double lon, String detail) {
        this.name = name;
        this.kind = kind;
        this.lat = lat;
        this.lon = lon;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Place)) {
            return false;
        }
        Place place = (Place) obj;
        // Coordinates compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This object's string fields must be non-null, or equals throws.
        if (!this.name.equals(place.name) || !this.kind.equals(place.kind) || Double.compare(this.lat, place.lat) != 0 || Double.compare(this.lon, place.lon) != 0 || !this.detail.equals(place.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, kind, lat and lon through the helpers with multiplier 31, then adds the
        // detail hash last; a null string field throws here.
        return this.detail.hashCode() + FormatKt.hashDouble(this.lon, FormatKt.hashDouble(this.lat, FormatKt.hashString(this.name.hashCode() * 31, 31, this.kind), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilderWithStrings = JoinKt.newBuilderWithStrings("Place(name=", this.name, ", kind=", this.kind, ", lat=");
        newBuilderWithStrings.append(this.lat);
        FormatKt.appendDouble(newBuilderWithStrings, ", lon=", this.lon, ", detail=");
        return JoinKt.appendTwo(newBuilderWithStrings, this.detail, ")");
    }
}
