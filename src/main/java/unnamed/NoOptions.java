/*
 * A single marker value; the private constructor keeps it the only instance.
 */
package unnamed;

/** The "no options" value of a services API client. */
public final class NoOptions {
    public static final NoOptions INSTANCE = new NoOptions();

    private NoOptions() {
    }
}
