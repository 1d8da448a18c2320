// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.style.layers;

/** Made empty, then given its id and source through initialize. */
public class FillLayer extends Layer {
}
