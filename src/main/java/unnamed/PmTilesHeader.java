/*
 * Immutable value holding a parsed tile archive header: the positions of the root directory, leaf
 * directories and tile data, two compression settings, the tile type, the zoom range and the
 * longitude and latitude bounds. equals and hashCode both use all thirteen fields, so two headers
 * read from identical bytes compare equal and hash the same. toString lists every field in
 * declaration order.
 */
package unnamed;

public final class PmTilesHeader {
    /**
     * Together with rootDirLength, this gives the span of the root directory.
     */
    public final long rootDirOffset;
    public final long rootDirLength;
    public final long leafDirOffset;
    public final long tileDataOffset;
    /**
     * Compression applied to the directories, kept separate from the compression of the tile
     * payloads below.
     */
    public final Compression internalCompression;
    public final Compression tileCompression;
    public final int tileType;
    /**
     * minZoom and maxZoom bound the zoom levels this archive covers.
     */
    public final int minZoom;
    public final int maxZoom;
    /**
     * The four bounds form a longitude and latitude box, min corner then max corner.
     */
    public final double minLon;
    public final double minLat;
    public final double maxLon;
    public final double maxLat;

    public PmTilesHeader(long rootDirOffset, long rootDirLength, long leafDirOffset, long tileDataOffset, Compression internalCompression, Compression tileCompression, int tileType, int minZoom, int maxZoom, double minLon, double minLat, double maxLon,
            double maxLat) {
        this.rootDirOffset = rootDirOffset;
        this.rootDirLength = rootDirLength;
        this.leafDirOffset = leafDirOffset;
        this.tileDataOffset = tileDataOffset;
        this.internalCompression = internalCompression;
        this.tileCompression = tileCompression;
        this.tileType = tileType;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.minLon = minLon;
        this.minLat = minLat;
        this.maxLon = maxLon;
        this.maxLat = maxLat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PmTilesHeader)) {
            return false;
        }
        PmTilesHeader header = (PmTilesHeader) other;
        if (rootDirOffset != header.rootDirOffset) {
            return false;
        }
        if (rootDirLength != header.rootDirLength) {
            return false;
        }
        if (leafDirOffset != header.leafDirOffset) {
            return false;
        }
        if (tileDataOffset != header.tileDataOffset) {
            return false;
        }
        // Compression values are compared by reference with != rather than through equals.
        if (internalCompression != header.internalCompression) {
            return false;
        }
        if (tileCompression != header.tileCompression) {
            return false;
        }
        if (tileType != header.tileType) {
            return false;
        }
        if (minZoom != header.minZoom) {
            return false;
        }
        if (maxZoom != header.maxZoom) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(minLon, header.minLon) != 0) {
            return false;
        }
        if (Double.compare(minLat, header.minLat) != 0) {
            return false;
        }
        if (Double.compare(maxLon, header.maxLon) != 0) {
            return false;
        }
        return Double.compare(maxLat, header.maxLat) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the four long fields with multiplier 31 in declaration order; every later field is
        // added and multiplied the same way, so changing field order changes the hash.
        int hash = SharedOutlines.mixLong(SharedOutlines.mixLong(SharedOutlines.mixLong(Long.hashCode(rootDirOffset) * 31, 31, rootDirLength), 31, leafDirOffset), 31, tileDataOffset);
        int withInternal = (internalCompression.hashCode() + hash) * 31;
        int withTile = (tileCompression.hashCode() + withInternal) * 31;
        int withType = SharedOutlines.mixInt(tileType, withTile, 31);
        int withMinZoom = SharedOutlines.mixInt(minZoom, withType, 31);
        int withMaxZoom = SharedOutlines.mixInt(maxZoom, withMinZoom, 31);
        int withMinLon = Builders.mixDouble(minLon, withMaxZoom, 31);
        int withMinLat = Builders.mixDouble(minLat, withMinLon, 31);
        int withMaxLon = Builders.mixDouble(maxLon, withMinLat, 31);
        // The last field is added without a final multiply by 31.
        return Double.hashCode(maxLat) + withMaxLon;
    }

    @Override
    public final String toString() {
        // Output looks like Header(rootDirOffset=127, rootDirLength=40, ..., maxLat=85.0).
        StringBuilder builder = new StringBuilder("Header(rootDirOffset=");
        builder.append(rootDirOffset);
        builder.append(", rootDirLength=");
        builder.append(rootDirLength);
        builder.append(", leafDirOffset=");
        builder.append(leafDirOffset);
        builder.append(", tileDataOffset=");
        builder.append(tileDataOffset);
        builder.append(", internalCompression=");
        builder.append(internalCompression);
        builder.append(", tileCompression=");
        builder.append(tileCompression);
        builder.append(", tileType=");
        builder.append(tileType);
        builder.append(", minZoom=");
        builder.append(minZoom);
        builder.append(", maxZoom=");
        builder.append(maxZoom);
        // The helper writes the first label, the value and the next label, so the following append
        // supplies only the value for that next label.
        Builders.appendDouble(builder, ", minLon=", minLon, ", minLat=");
        builder.append(minLat);
        Builders.appendDouble(builder, ", maxLon=", maxLon, ", maxLat=");
        return builder.append(maxLat).append(")").toString();
    }
}
