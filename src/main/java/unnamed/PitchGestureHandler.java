/*
 * Three-pointer gesture detector that turns vertical finger movement into map input, gated by
 * tiltGesturesEnabled. onPitchMove averages the y positions of the first two tracked pointers in
 * the previous and current events and adds the difference to accumulatedDy. When scaleEnabled is
 * set, it passes that step straight to the map view. Otherwise, once the threshold is passed, it
 * starts the gesture by stopping camera transitions and suspending the move detector.
 * onGestureStart re-enables the move detector, and onGestureEnd clears the accumulated distance,
 * so each gesture measures its own travel.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class PitchGestureHandler extends BaseGestureHandler {
    /**
     * Only gestures with three pointers are supported; getSupportedPointers returns this set.
     */
    public static final HashSet SUPPORTED_POINTER_COUNTS;
    public float maxAngle;
    public float minDistance;
    /**
     * Signed sum of the per-event steps. It is positive when the fingers move up the screen,
     * because the previous y minus the current y grows as y decreases upward.
     */
    public float accumulatedDy;

    static {
        HashSet hashSet = new HashSet();
        SUPPORTED_POINTER_COUNTS = hashSet;
        hashSet.add(3);
    }

    public PitchGestureHandler(Context context, MapActions mapActions) {
        super(context, mapActions);
    }

    @Override
    public final boolean isThresholdExceeded(int i) {
        // Ignores its argument. It needs enough travel in either direction plus the base check for
        // three pointers: with minDistance 20, an accumulatedDy of -25 passes the first test.
        return Math.abs(accumulatedDy) >= minDistance && super.isThresholdExceeded(3);
    }

    @Override
    public final boolean onPitchMove() {
        float y = currentEvent.getY(currentEvent.findPointerIndex(((Integer)pointerIds.get(0)).intValue()));
        float y2 = ((currentEvent.getY(currentEvent.findPointerIndex(((Integer)pointerIds.get(1)).intValue()))) + y)
                   / 2.0f;
        float y3 =
            ((previousEvent.getY(previousEvent.findPointerIndex(((Integer)pointerIds.get(0)).intValue())))
             + (previousEvent.getY(previousEvent.findPointerIndex(((Integer)pointerIds.get(1)).intValue()))))
            / 2.0f;
        // Previous midpoint minus current midpoint. Pointers at 100 and 120 before (midpoint 110)
        // and at 90 and 110 now (midpoint 100) give a step of 10.
        float f = y3 - y2;
        accumulatedDy += f;
        // While scaleEnabled is set, each non-zero step goes to the map view at once and the
        // threshold path is skipped.
        if(scaleEnabled && f != 0.0f) {
            ((org.maplibre.android.maps.d)mapView).a(f);
            return true;
        }
        if(isThresholdExceeded(3)) {
            CameraAnimator coordinator = ((org.maplibre.android.maps.d)mapView).a;
            if(coordinator.settings.tiltGesturesEnabled) {
                // Transitions are cancelled only when no other gesture is active.
                if(coordinator.areAllGesturesIdle()) {
                    coordinator.transform.cancelTransitions();
                }
                // Suspend the move detector while the pitch gesture runs
                MoveDetector moveDetector = (MoveDetector)coordinator.gesturesManager.moveDetector;
                moveDetector.enabled = false;
                if(moveDetector.inProgress) {
                    moveDetector.interrupted = true;
                }
                Iterator iterator = coordinator.shoveListeners.iterator();
                if(iterator.hasNext()) {
                    throw Builders.illegalElement(iterator);
                }
                reset();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isValidGesture() {
        double degrees;
        // The angle of the vector between the first two pointers is checked only when the base
        // test rejects the gesture. For a vector of (10, 10) the angle is 45 degrees. With
        // maxAngle 30, that is neither within 30 of 0 nor of 180, so the gesture is accepted.
        if(!super.isValidGesture()) {
            PointerVector vector = (PointerVector)vectors.get(new PointerPair((Integer)pointerIds
                                                                .get(0),
                                                                (Integer)pointerIds
                                                                .get(1)));
            degrees = Math.toDegrees(Math.abs(Math.atan2(vector.y, vector.x)));
            double limit = maxAngle;
            if(degrees <= limit || 180.0 - degrees <= limit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onGestureEnd() {
        // Clears the travel so the next gesture starts from zero.
        accumulatedDy = 0.0f;
    }

    @Override
    public final void onGestureStart() {
        super.onGestureStart();
        // Signals camera idle and re-enables the move detector that onPitchMove disabled.
        CameraAnimator coordinator = ((org.maplibre.android.maps.d)mapView).a;
        coordinator.notifyCameraIdle();
        ((MoveDetector)coordinator.gesturesManager.moveDetector).enabled = true;
        Iterator iterator = coordinator.shoveListeners.iterator();
        if(iterator.hasNext()) {
            throw Builders.illegalElement(iterator);
        }
    }

    @Override
    public final HashSet getSupportedPointers() {
        return SUPPORTED_POINTER_COUNTS;
    }
}
