/*
 * Base of chat list rows, where each subclass keeps its constructor's key in a.
 */
package unnamed;

/** A row of the chat list: a is its stable key, and its class stands for its content type. */
public abstract class CacheKey {
    public final String a;

    protected CacheKey(String key) {
        this.a = key;
    }
}
