/*
 * Forwards the check to Diagnostics.isIgnorableAssertion and returns its answer unchanged.
 */
package unnamed;

/** okio's isAndroidGetsocknameError under its R8 name. */
public final class qh3 {
    private qh3() {
    }

    public static boolean a(AssertionError e) {
        return Diagnostics.isIgnorableAssertion(e);
    }
}
