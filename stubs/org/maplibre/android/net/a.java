// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The connectivity receiver that started maps share; b is the context, c the number of maps using it. */
public final class a extends BroadcastReceiver {
    /** The one receiver. */
    public static a e;

    public final Context b;
    public int c;

    private a(Context context) {
        this.b = context;
    }

    public static synchronized a a(Context context) {
        if (e == null) {
            e = new a(context.getApplicationContext());
        }
        return e;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The native map would retry its requests on a new connection; the stand-in makes none.
    }
}
