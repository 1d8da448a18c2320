/*
 * Describes one region's resolved map style: the style JSON that json() returns, the directory it
 * came from, its bounds, the view bounds and a basemap-only flag. Equality and hashing cover all
 * six fields, so two styles match only if every field matches. The text form leaves out the JSON.
 */
package unnamed;

import java.io.File;

/**
 * The style of the region in dir (with the other visible regions merged in), its bounds, the
 * viewport it was built for and whether only the basemap was kept.
 */
public final class RegionStyle extends ResolvedStyle {
    public final String name;
    public final File dir;
    public final String styleJson;
    public final BoundingBox bounds;
    public final BoundingBox viewBounds;
    public final boolean basemapOnly;

    public RegionStyle(String name, File dir, String styleJson, BoundingBox bounds, BoundingBox viewBounds, boolean basemapOnly) {
        this.name = name;
        this.dir = dir;
        this.styleJson = styleJson;
        this.bounds = bounds;
        this.viewBounds = viewBounds;
        this.basemapOnly = basemapOnly;
    }

    @Override
    public String json() {
        return styleJson;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof accepts only another RegionStyle and equality stays
        // symmetric.
        if (!(other instanceof RegionStyle)) {
            return false;
        }
        RegionStyle style = (RegionStyle) other;
        // name, dir and styleJson are compared with this side's equals, so they must be non-null
        // here; the two bounds may be null and are compared null-safely.
        return name.equals(style.name) && dir.equals(style.dir) && styleJson.equals(style.styleJson)
                && java.util.Objects.equals(bounds, style.bounds) && java.util.Objects.equals(viewBounds, style.viewBounds)
                && basemapOnly == style.basemapOnly;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal styles always give equal hashes as
        // hash-based collections require.
        return java.util.Objects.hash(name, dir, styleJson, bounds, viewBounds, basemapOnly);
    }

    @Override
    public String toString() {
        // styleJson is left out to keep the string short, so two styles that differ only in their
        // JSON print the same.
        return "RegionStyle(name=" + name + ", dir=" + dir + ", bounds=" + bounds + ", viewBounds=" + viewBounds + ", basemapOnly=" + basemapOnly + ")";
    }
}
