/*
 * Joins five parts in order: "a", 1, "b", 2, "c" gives "a1b2c", and a null part appears as "null".
 */
package unnamed;

/**
 * String concatenation.
 */
public final class UrlKt {
    private UrlKt() {
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
