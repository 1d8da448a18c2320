package unnamed;

/** The source a MapLayerElement asks its loader for (nothing in the app builds that element). */
public interface MapSource {
}
