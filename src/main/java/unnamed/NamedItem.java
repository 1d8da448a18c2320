/*
 * Holds one picker choice as a key and a label, and compares by value, so two items with the same
 * key but different labels are different.
 */
package unnamed;

/** One choice of a picker: the key it stands for (a member or tracker id) and the name shown for it. */
public final class NamedItem {
    public final String key;
    public final String label;

    public NamedItem(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedItem)) {
            return false;
        }
        NamedItem other = (NamedItem) obj;
        // Objects.equals lets either field be null; two items whose keys are both null and whose
        // labels match are equal.
        return java.util.Objects.equals(key, other.key) && java.util.Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, label);
    }
}
