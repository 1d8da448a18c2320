/*
 * Holds one WrappedState reference, fixed when it is built.
 */
package unnamed;

public final class StateHolder2 {
    public final WrappedState inner;

    public StateHolder2(WrappedState inner) {
        this.inner = inner;
    }
}
