/*
 * isReady reads a volatile flag, so a write made on another thread is seen without locking.
 */
package unnamed;

/** A claim that something will be ready later; a registry queues only tickets already ready. */
public class Ticket {
    // Set by whoever hands the ticket out, once the thing is ready.
    public volatile boolean ready;

    public boolean isReady() {
        return ready;
    }
}
