/*
 * Subclasses implement the four gesture events. setEnabled only stores the flag, and info is set
 * and read by callers.
 */
package unnamed;

/** A back-gesture callback: its info, whether it is enabled, and the four gesture events. */
public abstract class CallbackBase {
    public CallbackInfo info;
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void onStart(ProgressEvent event);

    public abstract void onProgress(ProgressEvent event);

    public abstract void onCommit();

    public abstract void onCancel();
}
