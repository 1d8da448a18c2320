/*
 * A thread paired with its read flag, as a share destination.
 */
package unnamed;

/** A thread something is shared to; sharing opens that thread. */
public class ShareTarget extends ThreadWithReadState {
    public ShareTarget(ChatThread thread, boolean read) {
        super(thread, read);
    }
}
