/*
 * Mutable holder pairing an original Route with a substitution, a showing flag and an optional
 * layout cache. equals, hashCode and toString all use these four fields. Because hashCode reads
 * the mutable fields, an instance kept in a hash-based collection must not have its substitution,
 * flag or cache changed while it is stored there.
 */
package unnamed;

public final class TextSubstitutionValue {
    public boolean isShowingSubstitution;
    public final Route original;
    public Route substitution;
    public TextLayoutCache layoutCache;

    /**
     * A new value starts by showing the original and has no layout cache.
     */
    public TextSubstitutionValue(Route original, Route substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue other =
                (TextSubstitutionValue) obj;
        if (!ComposeUtils.areEqual(original, other.original)) {
            return false;
        }
        if (!ComposeUtils.areEqual(substitution, other.substitution)) {
            return false;
        }
        if (isShowingSubstitution != other.isShowingSubstitution) {
            return false;
        }
        // The cache takes part in equality, so two values that differ only in their cache are
        // unequal.
        if (!ComposeUtils.areEqual(layoutCache, other.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = original.hashCode();
        result = result * 31;
        result = result + substitution.hashCode();
        // The hash is original's hash times 31 plus substitution's hash, multiplied by 31 again
        // before Builders.hashBoolean mixes in the flag. The cache's hash, or 0 when there is no
        // cache, is added last.
        result = Builders.hashBoolean(result * 31, 31, isShowingSubstitution);
        TextLayoutCache d = layoutCache;
        int hash;
        if (d == null) {
            hash = 0;
        } else {
            hash = d.hashCode();
        }
        result = result + hash;
        return result;
    }

    @Override
    public String toString() {
        Route text = substitution;
        boolean showing = isShowingSubstitution;
        TextLayoutCache d = layoutCache;
        return "TextSubstitutionValue(original="
                + original + ", substitution="
                + text +
                ", isShowingSubstitution="
                + showing
                + ", layoutCache="
                + d + ")";
    }
}
