/*
 * Passes stop requests to the handle's controller, and cancels the controller only while
 * attachedRef holds an attachment.
 */
package unnamed;

public final class LifecycleStopper implements LifecycleListener {

    public final StopHandle handle;

    public LifecycleStopper(StopHandle handle) {
        this.handle = handle;
    }

    public final void stop() {
        this.handle.controller.stop();
    }
    public final void cancelIfAttached() {
        StopHandle stopHandle = this.handle;
        if (((Attachment) stopHandle.attachedRef.get()) != null) {
            stopHandle.controller.cancel();
        }
    }
}
