/*
 * invoke returns a Boolean, so the object serves as a filter predicate: true unless the range's
 * item is a ParagraphStyleSpec, and a null item also gives true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps the ranges of a text's annotations that are not paragraph styles (kind 17): its span styles. */
public final class RangeFilter implements Function1 {
    public final byte kind;

    public RangeFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object range) {
        return !(((StyledRange) range).item instanceof ParagraphStyleSpec);
    }
}
