/*
 * Keeps the address text exactly as given; nothing here parses or checks it.
 */
package unnamed;

/** A link target that is a web address, opened with a VIEW intent. */
public final class UrlTarget implements LinkTarget {
    public final String url;

    public UrlTarget(String url) {
        this.url = url;
    }
}
