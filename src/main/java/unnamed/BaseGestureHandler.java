package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * A gesture of several fingers (the gestures library's multi-finger gesture): the tracked
 * pointers, the last two events and the vectors between pointers. mapView is its listener and
 * scaleEnabled tells whether it is in progress.
 */
public abstract class BaseGestureHandler {
    public final Context context;
    public final Object gesturesManager;
    public Object mapView;
    public boolean enabled = true;
    public boolean scaleEnabled;
    public MotionEvent currentEvent;
    public MotionEvent previousEvent;
    public final List pointerIds = new ArrayList();
    public final Map vectors = new HashMap();

    public BaseGestureHandler(Context context, Object gesturesManager) {
        this.context = context;
        this.gesturesManager = gesturesManager;
    }

    /** Whether the gesture may start: it needs a listener and to be enabled. */
    public boolean isThresholdExceeded(int pointerCount) {
        return enabled && mapView != null;
    }

    /** Handles a move of the tracked pointers; true when it was used. */
    public abstract boolean onPitchMove();

    /** Whether as many pointers are down as the gesture takes. */
    public boolean isValidGesture() {
        return getSupportedPointers().contains(pointerIds.size());
    }

    public void onGestureStart() {
        scaleEnabled = true;
    }

    public void onGestureEnd() {
    }

    /** Ends the gesture in progress. */
    public void reset() {
        scaleEnabled = false;
        onGestureEnd();
    }

    public abstract HashSet getSupportedPointers();
}
