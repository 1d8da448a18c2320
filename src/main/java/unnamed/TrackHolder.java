package unnamed;

/** The scope the export list is drawn in. */
public final class TrackHolder {
}
