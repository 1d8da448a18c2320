/*
 * Wraps a guide page path, and toString returns that path unchanged, so string joins and logs show
 * the bare path.
 */
package unnamed;

/** A page of the guide a screen section links to: its path under the guide, such as "guide/radios.html#sound". */
public final class HelpTarget {
    public final String page;

    public HelpTarget(String page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return page;
    }
}
