package unnamed;

import java.util.concurrent.Executor;

/** Play services' completion listener entry: the executor and the holder told when a task completes. */
public final class CompletionListener {
    public final Executor executor;
    public final PayloadHolder holder;

    public CompletionListener(Executor executor, PayloadHolder holder) {
        this.executor = executor;
        this.holder = holder;
    }
}
