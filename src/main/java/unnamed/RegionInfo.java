/*
 * Immutable record of a stored map region: its name, directory, optional bounding box, size in
 * bytes, optional build-time text, elevation flag and optional contour interval in feet. id,
 * bounds and hasTerrain repeat name, bbox and hasElevation. They take no part in equals, hashCode
 * or toString, so two regions are compared only on the seven constructor fields.
 */
package unnamed;

import java.io.File;

public final class RegionInfo {
    public final String name;
    public final File dir;
    public final BoundingBox bbox;
    public final long sizeBytes;
    public final String builtAt;
    public final boolean hasElevation;
    public final Integer contourIntervalFt;
    /** The same name, bbox and elevation flag under the names the region list reads. */
    public final String id;
    public final BoundingBox bounds;
    public final boolean hasTerrain;

    public RegionInfo(String name, File dir, BoundingBox bbox, long sizeBytes, String builtAt, boolean hasElevation, Integer contourIntervalFt) {
        this.name = name;
        this.dir = dir;
        this.bbox = bbox;
        this.sizeBytes = sizeBytes;
        this.builtAt = builtAt;
        this.hasElevation = hasElevation;
        this.contourIntervalFt = contourIntervalFt;
        this.id = name;
        this.bounds = bbox;
        this.hasTerrain = hasElevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegionInfo) {
                RegionInfo regionInfo = (RegionInfo) obj;
                // name and dir are compared directly and so must be non-null; bbox, builtAt and
                // contourIntervalFt may be null and are compared null-safely.
                if (this.name.equals(regionInfo.name) && this.dir.equals(regionInfo.dir) && ComposeUtils.equal(this.bbox, regionInfo.bbox) && this.sizeBytes == regionInfo.sizeBytes && ComposeUtils.equal(this.builtAt, regionInfo.builtAt) && this.hasElevation == regionInfo.hasElevation && ComposeUtils.equal(this.contourIntervalFt, regionInfo.contourIntervalFt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier hash over the seven constructor fields in declaration order,
        // using 0 for each null optional field.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = (this.dir.hashCode() + hashCode) * 31;
        BoundingBox boundingBox = this.bbox;
        if (boundingBox == null) {
            hashCode = 0;
        } else {
            hashCode = boundingBox.hashCode();
        }
        // sizeBytes and hasElevation are mixed in through MiscUtils.combineLongHash and
        // FormatKt.combineBoolHash, and builtAt's hash is added between them.
        int combineBoolHash = FormatKt.combineBoolHash((MiscUtils.combineLongHash((hashCode2 + hashCode) * 31, 31, this.sizeBytes) + (this.builtAt == null ? 0 : this.builtAt.hashCode())) * 31, 31, this.hasElevation);
        Integer num = this.contourIntervalFt;
        return combineBoolHash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "RegionInfo(name=" + this.name + ", dir=" + this.dir + ", bbox=" + this.bbox + ", sizeBytes=" + this.sizeBytes + ", builtAt=" + this.builtAt + ", hasElevation=" + this.hasElevation + ", contourIntervalFt=" + this.contourIntervalFt + ")";
    }
}
