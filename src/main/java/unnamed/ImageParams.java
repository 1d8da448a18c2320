/*
 * Both fields are mutable and set at construction, and later writes replace them in place.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Offset computed in pixels (foundation's OffsetPxNode): sizeFn gives the packed IntOffset; centered: mirrored in RTL. */
public final class ImageParams {
    public Function1 sizeFn;
    public boolean centered;

    public ImageParams(Function1 sizeFn, boolean centered) {
        this.sizeFn = sizeFn;
        this.centered = centered;
    }
}
