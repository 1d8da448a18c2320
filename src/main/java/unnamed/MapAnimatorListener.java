/*
 * Forwards an Animator's lifecycle to map camera code. Kind 0 targets a CameraAnimator directly,
 * while any other kind reaches the same transform and camera controller through the f field of
 * org.maplibre.android.maps.c. On start it cancels running transitions and sets the camera
 * controller state to 1, on cancel it cancels transitions, and on end it reports the camera as
 * idle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class MapAnimatorListener extends AnimatorListenerAdapter {
    /**
     * 0 selects the CameraAnimator cast and every other value uses the map-object cast, so the
     * target must match the kind or each callback throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public MapAnimatorListener(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch(this.kind) {
            case 0:
                ((CameraAnimator)this.target).transform.cancelTransitions();
                break;
            default:
                ((org.maplibre.android.maps.c)this.target).f.transform.cancelTransitions();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(this.kind) {
            case 0:
                ((CameraAnimator)this.target).notifyCameraIdle();
                break;
            default:
                ((org.maplibre.android.maps.c)this.target).f.notifyCameraIdle();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch(this.kind) {
            case 0:
                CameraAnimator cameraAnimator = (CameraAnimator)this.target;
                // Both branches cancel transitions first and only then set the controller state to
                // 1.
                cameraAnimator.transform.cancelTransitions();
                cameraAnimator.cameraController.setState(1);
                break;
            default:
                org.maplibre.android.maps.c mapTarget = (org.maplibre.android.maps.c)this.target;
                mapTarget.f.transform.cancelTransitions();
                mapTarget.f.cameraController.setState(1);
        }
    }
}
