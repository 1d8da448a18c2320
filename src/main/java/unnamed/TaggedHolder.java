/*
 * Packs either a tagged value or an install client with its request behind Runnable. The client
 * constructor fixes kind at 0 and also stores the client in value, so readers of value see the
 * client in either shape.
 */
package unnamed;

/**
 * A value held with a tag. Kind 29 is a cancellation token's callback: run() cancels the
 * ResultCallback's task (if it is not complete yet). Kind 0 is a module install call: the client
 * and the request it sends.
 */
public final class TaggedHolder implements Runnable {
    public final byte kind;
    public final Object value;
    public final InstallClient client;
    public final ApiRequest request;

    public TaggedHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
        this.client = null;
        this.request = null;
    }

    public TaggedHolder(InstallClient client, ApiRequest request) {
        this.kind = 0;
        this.value = client;
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        // For any other kind, 0 included, run does nothing; a kind-29 value must be a
        // ResultCallback or the cast throws.
        if (kind == 29) {
            ((ResultCallback) value).task.setCancelled();
        }
    }
}
