package unnamed;

/** Two pointer ids, the key of the vector between those pointers. */
public final class PointerPair {
    public final Integer first;
    public final Integer second;

    public PointerPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PointerPair)) {
            return false;
        }
        PointerPair other = (PointerPair) obj;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return 31 * first.hashCode() + second.hashCode();
    }
}
