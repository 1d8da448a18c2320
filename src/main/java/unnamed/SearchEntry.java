package unnamed;

/**
 * One place of a region's search.json ([kind, name, lat, lon, detail]): its kind ("summit",
 * "spring"...), name, position and an extra detail such as a summit's height ("" when none).
 */
public final class SearchEntry {
    public final String kind;
    public final String name;
    public final double latitude;
    public final double longitude;
    public final String detail;

    public SearchEntry(String kind, String name, double latitude, double longitude, String detail) {
        this.kind = kind;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SearchEntry)) {
            return false;
        }
        SearchEntry entry = (SearchEntry) other;
        return kind.equals(entry.kind) && name.equals(entry.name) && Double.compare(latitude, entry.latitude) == 0
                && Double.compare(longitude, entry.longitude) == 0 && detail.equals(entry.detail);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, name, latitude, longitude, detail);
    }

    @Override
    public String toString() {
        return "SearchEntry(kind=" + kind + ", name=" + name + ", latitude=" + latitude + ", longitude=" + longitude + ", detail=" + detail + ")";
    }
}
