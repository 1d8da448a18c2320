package unnamed;

import androidx.activity.result.ActivityResultCallback;
import com.cyletor.MainActivity;

import java.util.Map;

public final class Keys implements ActivityResultCallback, ChangeListener {
    public final Object target;

    public Keys(Object target) {
        this.target = target;
    }

    /**
     * Acts only when fine location maps to TRUE; a missing or false entry changes nothing.
     * trackingLocation ensures the tracking event is sent at most once, and only when the check
     * returns 0 (granted).
     */
    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = (MainActivity)target;
        Map map = (Map)obj;
        int i = MainActivity.STABLE;
        Object granted = map.get("android.permission.ACCESS_FINE_LOCATION");
        Boolean bool = Boolean.TRUE;
        if(ComposeUtils.equal(granted, bool)) {
            mainActivity.locationGranted.setValue(bool);
            if(!mainActivity.trackingLocation && (Permissions
                    .check(mainActivity, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
                TripRecorder analytics = mainActivity.app().settings();
                analytics.track("map-activity");
                mainActivity.trackingLocation = true;
            }
        }
    }

    @Override
    public final void onIndexChanged(Object value) {
        ((MapStyleAction) target).apply(value);
    }

    public final void flushPending() {
        Object lifecycleChecker = target;
        // The append runs under the global lock so concurrent appends do not drop a handler.
        synchronized (GlobalState.LOCK) {
            GlobalState.handlers = FirstKt.append(GlobalState.handlers, lifecycleChecker);
        }
    }
}
