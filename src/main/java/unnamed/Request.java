/*
 * An immutable record of one request, as passed to RequestHandler.handle. Every field is final and
 * set once by the constructor.
 */
package unnamed;

/** A request for count items of source from start, with a payload; key names the asker's own request, if any. */
public class Request {
    public final Object key;
    public final Object source;
    public final int start;
    public final int count;
    public final Object payload;

    public Request(Object key, Object source, int start, int count, Object payload) {
        this.key = key;
        this.source = source;
        this.start = start;
        this.count = count;
        this.payload = payload;
    }
}
