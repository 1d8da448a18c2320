package unnamed;

/**
 * Stateless marker whose instances are all equal to one another and all return the same hash,
 * computed from Strategy.Inherit.
 */
public final class InheritMarker {
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof InheritMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Builders.hashMix(Strategy.Inherit.hashCode() * 31, 29791, true);
        return Boolean.hashCode(true) + hash;
    }
}
