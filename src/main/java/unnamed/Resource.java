/*
 * Wraps one Closeable. close passes straight through to the target, so each close on the wrapper
 * closes the target once.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A resource held open for its owner; closed quietly when the owner lets it go. */
public final class Resource implements Closeable {
    public final Closeable target;

    public Resource(Closeable target) {
        this.target = target;
    }

    @Override
    public void close() throws IOException {
        target.close();
    }
}
