/*
 * An immutable value record for a named place with coordinates, keyed by id and source, plus
 * optional folder and note. Equality compares every field, with coordinates compared by
 * Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode combines the same fields
 * with multiplier 31, keeping it consistent with equals.
 */
package unnamed;

public final class GroupPlace {
    public final String placeId;
    public final String source;
    public final String name;
    public final double latitude;
    public final double longitude;
    public final String folder;
    public final String note;

    public GroupPlace(String placeId, String source, String name, double lat, double lon, String folder, String note) {
        // A null placeId or source throws NullPointerException here.
        placeId.getClass();
        source.getClass();
        this.placeId = placeId;
        this.source = source;
        this.name = name;
        this.latitude = lat;
        this.longitude = lon;
        this.folder = folder;
        this.note = note;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GroupPlace)) {
            return false;
        } else {
            GroupPlace other = (GroupPlace) obj;
            if (!ComposeUtils.areEqual(this.placeId, other.placeId)) {
                return false;
            } else if (!ComposeUtils.areEqual(this.source, other.source)) {
                return false;
            } else if (!this.name.equals(other.name)) {
                return false;
            } else if (Double.compare(this.latitude, other.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, other.longitude) != 0) {
                return false;
            } else if (!ComposeUtils.areEqual(this.folder, other.folder)) {
                return false;
            } else {
                return ComposeUtils.areEqual(this.note, other.note);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds placeId, source and name, then each coordinate, multiplying by 31 at each step.
        int result = Builders.hashWithString(Builders.hashWithString(this.placeId.hashCode() * 31, 31, this.source), 31, this.name);
        result = Builders.hashWithDouble(this.latitude, result, 31);
        result = Builders.hashWithDouble(this.longitude, result, 31);
        // A null folder or note contributes 0 to the hash.
        int folderHash = this.folder == null ? 0 : this.folder.hashCode();
        result = (result + folderHash) * 31;
        int noteHash = this.note == null ? 0 : this.note.hashCode();
        return result + noteHash;
    }

    @Override
    public String toString() {
        // Produces GroupPlace(id=…, from=…, name=…, lat=…, lon=…, folder=…, note=…), labelling
        // source as from.
        StringBuilder builder = MiscUtils.newBuilderWithStrings("GroupPlace(id=", this.placeId, ", from=", this.source, ", name=");
        builder.append(this.name);
        builder.append(", lat=");
        builder.append(this.latitude);
        Builders.appendDouble(builder, ", lon=", this.longitude, ", folder=");
        builder.append(this.folder);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(")");
        return builder.toString();
    }
}
