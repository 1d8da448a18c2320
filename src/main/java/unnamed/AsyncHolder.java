/*
 * Immutable wrapper that carries one DelegateHandle, set once at construction.
 */
package unnamed;

public final class AsyncHolder {
    public final DelegateHandle delegate;

    public AsyncHolder(DelegateHandle delegate) {
        this.delegate = delegate;
    }
}
