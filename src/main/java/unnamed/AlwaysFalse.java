/*
 * Reports an inactive state unconditionally: isActive always returns false.
 */
package unnamed;

public final class AlwaysFalse implements ActiveCheck {
    @Override // unnamed.ActiveCheck
    public final boolean isActive() {
        return false;
    }
}
