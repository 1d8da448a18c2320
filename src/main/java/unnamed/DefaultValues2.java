/*
 * A singleton with a private constructor; DEFAULT is its only instance.
 */
package unnamed;

/** The companion of [ConstantsHolder]; it holds no members of its own. */
public final class DefaultValues2 {
    public static final DefaultValues2 DEFAULT = new DefaultValues2();

    private DefaultValues2() {
    }
}
