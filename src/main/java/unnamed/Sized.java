package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for read-only collections and entries seen from Java (KMappedMarker). */
public interface Sized extends KMappedMarker {
}
