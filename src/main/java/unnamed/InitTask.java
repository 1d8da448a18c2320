package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The background load an Initializer starts. Plain stand-in: there is no emoji or ML Kit data to
 * load here, so it only lets its executor go.
 */
public final class InitTask implements Runnable {
    public final Initializer initializer;
    public final MapScreenComposer composer;
    public final ThreadPoolExecutor executor;
    public final byte kind;

    public InitTask(Initializer initializer, MapScreenComposer composer, ThreadPoolExecutor executor, byte kind) {
        this.initializer = initializer;
        this.composer = composer;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
