/*
 * Builds the line shown for a place from an optional elevation and an optional cover, so either or
 * both may be missing.
 */
package unnamed;

/** What the terrain lookup says about a picked place (elevation and land cover), shown above its details. */
public final class GeoState {
    public final Double elevation;
    public final String cover;

    public GeoState(Double elevation, String cover) {
        this.elevation = elevation;
        this.cover = cover;
    }

    @Override
    public String toString() {
        // Math.round on the unboxed Double gives whole metres: 1234.6 becomes "1235 m".
        String height = elevation != null ? Math.round(elevation) + " m" : null;
        if (height == null) {
            return cover != null ? cover : "";
        }
        // When both are present they are joined by a middle dot, as in "1235 m · forest". When
        // neither is present the result is an empty string.
        return cover != null ? height + " \u00b7 " + cover : height;
    }
}
