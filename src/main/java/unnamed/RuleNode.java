/*
 * Pairs a key with the value it wraps; both are fixed at construction, and nothing prevents either
 * from being null.
 */
package unnamed;

/**
 * Plain stand-in for a step of Firebase datatransport's encoder descriptors: the key (an
 * annotation type or a tag) and what it wraps. Nothing reads it.
 */
public final class RuleNode {
    public final Object key;
    public final Object value;

    public RuleNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
