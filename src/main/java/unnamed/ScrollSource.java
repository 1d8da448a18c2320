/*
 * Holds the Scroller that a drag gesture is sent to; the reference is fixed once built.
 */
package unnamed;

/** A scroll gesture's owner: the scroller its drags are dispatched to. */
public final class ScrollSource {
    public final Scroller scroller;

    public ScrollSource(Scroller scroller) {
        this.scroller = scroller;
    }
}
