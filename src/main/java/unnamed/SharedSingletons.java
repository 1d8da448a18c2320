/*
 * Creates one MainThreadExecutor and one MainScheduler when the class initializes, and exposes
 * both as static fields.
 */
package unnamed;

public abstract class SharedSingletons {
    public static final MainThreadExecutor mainThreadExecutor;
    public static final MainScheduler mainScheduler;

    static {
        mainThreadExecutor = new MainThreadExecutor();
        mainScheduler = new MainScheduler();
    }
}
