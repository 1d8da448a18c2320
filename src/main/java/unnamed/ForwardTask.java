package unnamed;

/** Tells a forwarder's target that the task was canceled (Play services' OnCanceledListener call). */
public final class ForwardTask implements Runnable {
    public final ListenerForwarder forwarder;
    public final byte kind;

    public ForwardTask(ListenerForwarder forwarder, byte kind) {
        this.forwarder = forwarder;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((CompletionState) forwarder.target).setCancelled();
    }
}
