/*
 * The cache is stored as an Object, set once and never replaced.
 */
package unnamed;

/** Holds the typeface cache a text layout uses. */
public final class TypefaceHolder {
    public final Object cache;

    public TypefaceHolder(TypefaceCache cache) {
        this.cache = cache;
    }
}
