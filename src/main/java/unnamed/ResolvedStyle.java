package unnamed;

/** The map style OfflineMapManager settled on: a region's (merged) style, or the blank one. */
public abstract class ResolvedStyle {
    /** The style JSON to hand to the map. */
    public abstract String json();
}
