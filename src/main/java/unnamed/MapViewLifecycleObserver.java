/*
 * Forwards lifecycle events to one of two targets chosen by type. With type 0 the target is a map
 * view whose renderer, connectivity receiver and file source follow start, resume, pause, stop and
 * destroy. Any other type treats the target as a LifecycleStartTracker and only sets or clears its
 * started flag. For the map view, mapView.v is set true at the end of the start work and false at
 * the end of the stop work, and it guards both blocks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.app.Dialog;
import android.content.IntentFilter;

import org.maplibre.android.maps.renderer.MapRenderer;
import org.maplibre.android.storage.FileSource;

public final class MapViewLifecycleObserver implements LifecycleEventListener {
    public final byte type;
    public final Object target;

    public MapViewLifecycleObserver(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        switch (this.type) {
            case 0: {
                org.maplibre.android.maps.j mapView = (org.maplibre.android.maps.j) target;
                switch (lifecycleEvent) {
                    case ON_START: {
                        // The mapView.v check stops this block from running twice in a row, so the
                        // receiver's counter c rises once per start and stop pair.
                        if (!mapView.v) {
                            org.maplibre.android.net.a receiver = org.maplibre.android.net.a.a(mapView.getContext());
                            // Register the connectivity receiver only for the first active map
                            if (receiver.c == 0) {
                                receiver.b.registerReceiver(receiver,
                                        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                            }
                            // With two maps started, c goes from 0 to 1 (the receiver is
                            // registered) and then to 2. Stopping both takes it back to 1 and then
                            // to 0, which unregisters.
                            receiver.c++;
                            FileSource.b(mapView.getContext()).activate();
                            mapView.v = true;
                        }
                        org.maplibre.android.maps.f map = mapView.j;
                        if (map != null) {
                            map.j.getClass();
                        }
                        MapRenderer renderer = mapView.n;
                        if (renderer != null) {
                            renderer.onStart();
                        }
                        break;
                    }
                    case ON_RESUME: {
                        MapRenderer renderer = mapView.n;
                        if (renderer != null) {
                            renderer.onResume();
                        }
                        break;
                    }
                    case ON_PAUSE: {
                        MapRenderer renderer = mapView.n;
                        if (renderer != null) {
                            renderer.onPause();
                        }
                        break;
                    }
                    case ON_STOP: {
                        // On stop, any dialog the attribution listener's dialog manager is showing
                        // is dismissed.
                        org.maplibre.android.maps.j.AttributionClickListener attribution = mapView.l;
                        if (attribution != null) {
                            attribution.view.getClass();
                            org.maplibre.android.maps.a dialogManager = attribution.dialogManager;
                            Dialog dialog = dialogManager.d;
                            if (dialog != null && dialog.isShowing()) {
                                dialogManager.d.dismiss();
                            }
                        }
                        if (mapView.j != null) {
                            mapView.t.a();
                            mapView.j.j.getClass();
                        }
                        MapRenderer renderer = mapView.n;
                        if (renderer != null) {
                            renderer.onStop();
                        }
                        // Start-time registration is undone only if the start work actually ran,
                        // and unregistering happens when the counter returns to 0.
                        if (mapView.v) {
                            org.maplibre.android.net.a receiver = org.maplibre.android.net.a.a(mapView.getContext());
                            if (--receiver.c == 0) {
                                receiver.b.unregisterReceiver(org.maplibre.android.net.a.e);
                            }
                            FileSource.b(mapView.getContext()).deactivate();
                            mapView.v = false;
                        }
                        break;
                    }
                    case ON_DESTROY:
                        mapView.a();
                        break;
                    // ON_CREATE and ON_ANY leave the map view untouched.
                    default:
                        break;
                }
                return;
            }
            default: {
                LifecycleStartTracker tracker = (LifecycleStartTracker) target;
                // Pause and resume leave started unchanged, so it stays true from ON_START until
                // ON_STOP.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    tracker.started = true;
                } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    tracker.started = false;
                }
                return;
            }
        }
    }
}
