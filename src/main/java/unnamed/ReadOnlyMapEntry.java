package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

/** Kotlin's marker of a MutableMap.MutableEntry (KMutableMap.Entry), under the name the entry check reads. */
public interface ReadOnlyMapEntry extends KMutableMap.Entry {
}
