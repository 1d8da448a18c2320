/*
 * Pairs a ChatThread with a read flag, both fixed at construction.
 */
package unnamed;

/** A chat thread with whether its last message was read. */
public class ThreadWithReadState {
    public final ChatThread thread;
    public final boolean read;

    public ThreadWithReadState(ChatThread thread, boolean read) {
        this.thread = thread;
        this.read = read;
    }
}
