/*
 * Wraps a ChainedCallback: commit and cancel pass straight through, while progress and start
 * events are wrapped in an EventWrapper before forwarding. The enabled flag is copied from
 * upstream at construction; after setRequested it equals requested && upstream.enabled as read at
 * that moment.
 */
package unnamed;

public final class DemandSubscriber extends CallbackBase {
    public boolean requested;

    public final ChainedCallback upstream;

    public DemandSubscriber(ChainedCallback upstream, CallbackInfo operator) {
        super();
        this.info = operator;
        this.enabled = upstream.enabled;
        this.upstream = upstream;
        this.requested = true;
    }

    @Override
    public final void onCommit() {
        upstream.onCommit();
    }

    @Override
    public final void onCancel() {
        upstream.onCancel();
    }

    @Override
    public final void onProgress(ProgressEvent subscription) {
        upstream.onProgress(new EventWrapper(subscription));
    }

    @Override
    public final void onStart(ProgressEvent producer) {
        // A null producer throws NullPointerException here before anything is forwarded.
        producer.getClass();
        upstream.onStart(new EventWrapper(producer));
    }

    public final void setRequested(boolean requested) {
        this.requested = requested;
        setEnabled(requested && upstream.enabled);
    }
}
