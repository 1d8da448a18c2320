/*
 * Declares a two-argument callback whose parameters are both Object, so an implementation casts
 * them itself.
 */
package unnamed;

/** Plain stand-in for Play services' RemoteCall: runs a call on the connected client and completes the task. */
public interface RemoteCall {
    void accept(Object client, Object completion);
}
