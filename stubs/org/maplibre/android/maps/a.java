// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import android.app.Dialog;

/** The attribution dialog manager; d is the dialog it shows, and the stand-in shows none. */
public final class a {
    public Dialog d;
}
