/*
 * Holds a zero flags constant; loading the class calls Bits.pack once and discards its result.
 */
package unnamed;

public abstract class DefaultValues3 {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Bits.pack(0, 0, 0, 0, 5);
    }
}
