/*
 * Only holds state: resolver is set once, and fallback stays null until some caller links an
 * entry.
 */
package unnamed;

/** The resolver and the chain of typefaces still loading (kept so their states stay reachable). */
public final class TypefaceCache {
    public final Object resolver;
    public CacheEntry fallback;

    public TypefaceCache(TypefaceResolver resolver) {
        this.resolver = resolver;
    }
}
