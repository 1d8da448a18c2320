/*
 * A task whose run calls the wrapped Runnable on the calling thread; the delay and the blocking
 * flag go to DelayedTask. toString prints the runnable's simple class name, its hexAddress, the
 * delay, and Blocking or Non-blocking from the inherited enabled field.
 */
package unnamed;

/**
 * Task implementation carrying out a runnable.
 */
public final class RunnableTask extends DelayedTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long delayMillis, boolean block) {
        super(delayMillis, block);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Task[");
        Runnable runnable = this.runnable;
        builder.append(runnable.getClass().getSimpleName());
        builder.append('@');
        builder.append(Dispatchers2.hexAddress(runnable));
        builder.append(", ");
        builder.append(delayMillis);
        builder.append(", ");
        builder.append(enabled ? "Blocking" : "Non-blocking");
        builder.append(']');
        return builder.toString();
    }
}
