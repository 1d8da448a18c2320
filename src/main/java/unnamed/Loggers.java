/*
 * One shared TaskLogger named "OkHttp", created when the class loads.
 */
package unnamed;

/** The task logger OkHttp's connection tasks share. */
public final class Loggers {
    public static final TaskLogger taskLogger = new TaskLogger("OkHttp");

    private Loggers() {
    }
}
