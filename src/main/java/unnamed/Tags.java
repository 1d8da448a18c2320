/*
 * One shared log tag string; the private constructor blocks instantiation.
 */
package unnamed;

/** The log tag of Play services' task executor. */
public final class Tags {
    public static final String TAG = "TaskExecutor";

    private Tags() {
    }
}
