/*
 * Process-wide focus flag stored in a static Boolean. The setter stores the flag, and the getter
 * throws until the flag has been written at least once.
 */
package unnamed;

public final class FocusCapability implements FocusSetting {

    /**
     * Shared by all instances; null means the flag was never written.
     */
    public static Boolean canFocusValue;
    public static final FocusCapability INSTANCE = new FocusCapability();

    @Override
    public final boolean getCanFocus() {
        Boolean current = canFocusValue;
        if (current != null) {
            return current.booleanValue();
        }
        String errorMessage = "canFocus is read before it is written";
        throw MiscUtils.newCheckedError(errorMessage);
    }

    @Override
    public final void setCanFocus(boolean value) {
        Boolean wrappedValue = value;
        canFocusValue = wrappedValue;
    }
}
