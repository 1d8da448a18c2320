/*
 * Drives map camera gestures and their animations. The constructor configures a GesturesManager's
 * detectors, thresholds and mutually exclusive gesture groups, then attaches a listener to each
 * detector, each listener built around this instance. Zoom steps are decelerating float animators
 * that either start at once or are added to scheduledAnimators, with scheduledRunnable posted on
 * the main-thread handler after 150 ms. cancelAnimations and notifyCameraIdle share one idle
 * check, which combines the settings' enabled flags with each detector's in-progress state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;

import com.cyletor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraAnimator {
    /**
     * Most recent animator from startZoom; a started one is cancelled before it is replaced, and
     * again in cancelAnimations.
     */
    public ValueAnimator zoomAnimator;
    /**
     * Cancelled in cancelAnimations when started; nothing here assigns it.
     */
    public ValueAnimator secondaryAnimator;
    public boolean stateFlag;
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so these lists can be walked while listeners
     * are added or removed.
     */
    public final CopyOnWriteArrayList moveListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList scaleListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList rotateListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList flingListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList shoveListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList pitchListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList cameraChangeListeners = new CopyOnWriteArrayList<>();
    public PointF focalPoint = new PointF();
    /**
     * Animators waiting for scheduledRunnable; queueAnimator adds to it and cancelAnimations
     * empties it.
     */
    public final ArrayList scheduledAnimators = new ArrayList<>();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread queues
     * them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RunnableAction scheduledRunnable = new RunnableAction(this, (byte) 2);
    public final AnnotationHandler annotationHandler;
    public final org.maplibre.android.maps.m transform;
    public final org.maplibre.android.maps.k projection;
    public final GestureSettings settings;
    public final CameraController cameraController;
    /**
     * Stays null when the constructor gets a null context.
     */
    public GesturesManager gesturesManager;

    public CameraAnimator(Context context, org.maplibre.android.maps.m transform, org.maplibre.android.maps.k projection, GestureSettings settings, AnnotationHandler annotationHandler, CameraController cameraController) {
        this.annotationHandler = annotationHandler;
        this.transform = transform;
        this.projection = projection;
        this.settings = settings;
        this.cameraController = cameraController;
        // With no context none of the setup below runs, so no detector gets a threshold, exclusive
        // group or listener.
        if (context != null) {
            GesturesManager manager = new GesturesManager(context);
            HashSet firstGroup = new HashSet<>();
            firstGroup.add(3);
            firstGroup.add(1);
            HashSet secondGroup = new HashSet<>();
            secondGroup.add(3);
            secondGroup.add(2);
            HashSet thirdGroup = new HashSet<>();
            thirdGroup.add(1);
            thirdGroup.add(6);
            // Three pairs of gesture ids that the manager treats as mutually exclusive.
            List groups = Arrays.asList(new Set[]{firstGroup, secondGroup, thirdGroup});
            ArrayList exclusiveGroups = (ArrayList) manager.mutuallyExclusiveGestures;
            // Cleared first so only these three groups remain in the manager's list.
            exclusiveGroups.clear();
            exclusiveGroups.addAll(groups);
            ((RotateDetector) manager.rotateDetector).angleThreshold = 3.0F;
            MoveDetector moveDetector = (MoveDetector) manager.moveDetector;
            // Read from a dimension resource, so the minimum movement scales with screen density.
            moveDetector.moveThreshold = moveDetector.context.getResources().getDimension(R.dimen.maplibre_minimum_move_threshold);
            this.gesturesManager = manager;
            org.maplibre.android.maps.e standardListener = new org.maplibre.android.maps.e(this, context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
            MoveListener moveListener = new MoveListener(this);
            ScaleListener anchorResolver = new ScaleListener(this, context.getResources().getDimension(R.dimen.maplibre_density_constant), context.getResources().getDimension(R.dimen.maplibre_minimum_scale_speed), context.getResources().getDimension(R.dimen.maplibre_minimum_angled_scale_speed), context.getResources().getDimension(R.dimen.maplibre_minimum_scale_velocity));
            org.maplibre.android.maps.c rotateListener = new org.maplibre.android.maps.c(this, context.getResources().getDimension(R.dimen.maplibre_minimum_scale_span_when_rotating), context.getResources().getDimension(R.dimen.maplibre_density_constant), context.getResources().getDimension(R.dimen.maplibre_angular_velocity_multiplier), context.getResources().getDimension(R.dimen.maplibre_minimum_angular_velocity), context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
            org.maplibre.android.maps.d shoveListener = new org.maplibre.android.maps.d(this);
            TapListener configHolder = new TapListener(this);
            GesturesManager current = this.gesturesManager;
            ((StandardDetector) current.standardDetector).listener = standardListener;
            ((MoveDetector) current.moveDetector).listener = moveListener;
            ((ScaleDetector) current.scaleDetector).listener = anchorResolver;
            ((RotateDetector) current.rotateDetector).listener = rotateListener;
            ((ShoveDetector) current.shoveDetector).listener = shoveListener;
            ((TapCountDetector) current.tapDetector).listener = configHolder;
        }
    }

    public void cancelAnimations() {
        // Dropping pending posts first keeps scheduledRunnable from firing after the queued
        // animators are cleared.
        this.handler.removeCallbacksAndMessages(null);
        this.scheduledAnimators.clear();
        Animator zoom = this.zoomAnimator;
        if (zoom != null && zoom.isStarted()) {
            zoom.cancel();
        }
        Animator secondary = this.secondaryAnimator;
        if (secondary != null && secondary.isStarted()) {
            secondary.cancel();
        }
        // Idle is dispatched only if no enabled gesture is still in progress; otherwise nothing is
        // reported here.
        notifyCameraIdle();
    }

    /**
     * Example: start 10.0 and delta 1.0 animate from 10.0f to 11.0f. Both ends are narrowed to
     * float, so very precise values lose digits.
     */
    public ValueAnimator createZoomAnimator(double start, double delta, PointF pointF, long duration) {
        float from = (float) start;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(from, (float) (start + delta));
        ofFloat.setDuration(duration);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.addUpdateListener(new ZoomUpdateListener(this, pointF));
        ofFloat.addListener(new MapAnimatorListener(this, (byte) 0));
        return ofFloat;
    }

    public void notifyCameraIdle() {
        if (areAllGesturesIdle()) {
            // transform.f() runs before dispatchIdle, and both depend on the idle check.
            this.transform.f();
            this.cameraController.dispatchIdle();
        }
    }

    // A gesture only counts as active when it is both enabled and in progress.
    public boolean areAllGesturesIdle() {
        GestureSettings settings = this.settings;
        boolean scrollEnabled = settings.scrollGesturesEnabled;
        GesturesManager manager = this.gesturesManager;
        // Example: with scroll gestures disabled, a move detector still in progress does not block
        // idle; with them enabled, it does.
        return (!scrollEnabled || !((MoveDetector) manager.moveDetector).inProgress)
                && (!settings.zoomGesturesEnabled || !((ScaleDetector) manager.scaleDetector).inProgress)
                && (!settings.rotateGesturesEnabled || !((RotateDetector) manager.rotateDetector).inProgress)
                && (!settings.tiltGesturesEnabled || !((ShoveDetector) manager.shoveDetector).inProgress);
    }

    public void queueAnimator(ValueAnimator valueAnimator) {
        this.scheduledAnimators.add(valueAnimator);
        Handler handler = this.handler;
        // This removes every pending callback and message on the handler, including an earlier
        // post of scheduledRunnable, so calls less than 150 ms apart restart the delay: queueing
        // at 0 ms and 100 ms leaves one run at 250 ms with both animators in the list.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this.scheduledRunnable, 150L);
    }

    /**
     * zoomIn picks a delta of +1 or -1 over 300 ms, starting from the value transform.d() returns;
     * with runImmediately false the start is left to the handler queue.
     */
    public void startZoom(boolean zoomIn, PointF pointF, boolean runImmediately) {
        Animator zoom = this.zoomAnimator;
        // Cancelling the running zoom first leaves only the newest zoom animator running.
        if (zoom != null && zoom.isStarted()) {
            zoom.cancel();
        }
        ValueAnimator animator = createZoomAnimator(this.transform.d(), zoomIn ? 1.0d : -1.0d, pointF, 300L);
        this.zoomAnimator = animator;
        if (runImmediately) {
            animator.start();
            return;
        }
        queueAnimator(animator);
    }
}
