/*
 * Holds one int constant, and the class cannot be instantiated.
 */
package unnamed;

/** compose's PointerType.Touch as its packed int; the tap handler only reads it into a local. */
public final class PointerTypes {
    public static final int DEFAULT = 1;

    private PointerTypes() {}
}
