package unnamed;

/**
 * Something heard about a tracked node: a position fix (LocationFix) and the like.
 */
public interface TrackEvent {
}
