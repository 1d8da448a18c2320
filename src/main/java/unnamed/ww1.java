/*
 * j puts an int between two strings, e.g. j(3, "a ", " b") gives "a 3 b", and m joins four strings
 * in order.
 */
package unnamed;

/** String concatenations that the compiler moved out of the callers. */
public final class ww1 {
    private ww1() {}

    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
