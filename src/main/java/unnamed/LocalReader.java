/*
 * read forwards to host.locals.get with the local as key and does nothing else.
 */
package unnamed;

/** Reads a local's value at a host; null where the host provides none. */
public final class LocalReader {
    private LocalReader() {
    }

    public static Object read(ObserverHost host, Object local) {
        return host.locals.get(local);
    }
}
