/*
 * Holds two static defaults, both built with tag byte 19 when the class is initialized.
 */
package unnamed;

public final class Defaults3 {

    public static final CreationKey primary;
    public static final BaseViewModelFactory secondary;

    static {
        primary = new CreationKey((byte) 19);
        secondary = new BaseViewModelFactory((byte) 19);
    }
}
