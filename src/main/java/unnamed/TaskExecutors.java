/*
 * One shared MainThreadExecutor, created when the class loads; the class can't be instantiated.
 */
package unnamed;

/** Play services' TaskExecutors: the main thread. */
public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    private TaskExecutors() {
    }
}
