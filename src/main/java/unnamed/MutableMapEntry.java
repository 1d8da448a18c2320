package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker of a collection type from kotlin.collections (KMappedMarker), under the name the entry check reads. */
public interface MutableMapEntry extends KMappedMarker {
}
