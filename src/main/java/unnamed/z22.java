/*
 * An IntHolder started at the given value; it adds nothing to its parent beyond that constructor.
 */
package unnamed;

/**
 * Compose's snapshot Int state (what mutableIntStateOf makes), built directly; an IntHolder, as the
 * tap counter SwitchTask reads (the settings' version taps) is one.
 */
public final class z22 extends IntHolder {
    public z22(int value) {
        super(value);
    }
}
