/*
 * One shared MainExecutor, created when Threads is first loaded.
 */
package unnamed;

/** Play services' shared executors: the main thread. */
public final class Threads {
    public static final MainExecutor MAIN = new MainExecutor();

    private Threads() {
    }
}
