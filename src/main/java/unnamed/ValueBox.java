/*
 * content and value are the same reference, set once, so reading either gives the one object; kind
 * only tags it.
 */
package unnamed;

/**
 * One value with a kind tag (an R8-merged holder): the callers read the same value as content or
 * as value.
 */
public final class ValueBox {
    public final Object content;
    public final Object value;
    public final byte kind;

    public ValueBox(Object content, byte kind) {
        this.content = content;
        this.value = content;
        this.kind = kind;
    }
}
