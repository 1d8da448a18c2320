package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads that all carry the single given name and run at priority 10, the highest Java
 * thread priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        thread.setPriority(10);
        return thread;
    }
}
