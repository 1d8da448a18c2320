/*
 * Holds a running radio session's scope and connection, which start sets together, plus hooks that
 * run once at shutdown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A session with a network radio: its scope and connection are set when it starts. Closing it
 * (RadioActionInvoker kind 19) cancels the scope, runs the shutdown hooks, then closes the
 * channel and the socket.
 */
public final class MeshSession {
    public ScopeHandle coroutineScope;
    public MeshConnection connectionManager;
    public final List<Runnable> shutdownHooks = new ArrayList<>();

    public void start(ScopeHandle scope, MeshConnection connection) {
        coroutineScope = scope;
        connectionManager = connection;
    }

    /** Runs and forgets the hooks added since the session started. */
    public synchronized void shutdown() {
        // Hooks run in the order they were added; one that throws ends the loop, leaving later
        // hooks unrun and the list uncleared.
        for (Runnable hook : shutdownHooks) {
            hook.run();
        }
        shutdownHooks.clear();
    }
}
