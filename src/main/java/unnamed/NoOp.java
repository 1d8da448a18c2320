/*
 * A single shared marker value; the private constructor keeps it the only instance.
 */
package unnamed;

/**
 * The result one of ComposableLambda's callbacks gives for any index; nothing reads it.
 */
public final class NoOp {
    public static final NoOp INSTANCE = new NoOp();

    private NoOp() {
    }
}
