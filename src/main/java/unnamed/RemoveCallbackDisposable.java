/*
 * Disposing calls removeCallbacks on the host's handler with the Runnable given at construction.
 */
package unnamed;

public final class RemoveCallbackDisposable implements DisposeHandle {
	public final HandlerHost host;
	public final Runnable callback;

	public RemoveCallbackDisposable(HandlerHost parent, Runnable cb) {
		this.host = parent;
		this.callback = cb;
	}

	@Override
	public final void dispose() {
		this.host.handler.removeCallbacks(callback);
	}
}
