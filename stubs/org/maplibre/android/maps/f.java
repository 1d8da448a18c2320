// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

/** MapLibreMap under the name R8 gave it. */
public final class f extends MapLibreMap {
    f(j view) {
        super(view);
    }
}
