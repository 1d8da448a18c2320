/*
 * Every run cancels the detector's animations, whatever the kind byte holds, so posting it twice
 * cancels twice.
 */
package unnamed;

/**
 * The gesture detector's runnable, under its R8-merged name: posted 150 ms after an animator is
 * queued, it cancels the queued animators that no touch-up has started by then.
 */
public final class RunnableAction implements Runnable {
    public final CameraAnimator detector;
    public final byte kind;

    public RunnableAction(CameraAnimator detector, byte kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public void run() {
        detector.cancelAnimations();
    }
}
