/*
 * Joins strings and ints in the given order. concat("a", 1, "-", 2, "b") gives "a1-2b", and a null
 * String part appears as "null".
 */
package unnamed;

/** String concatenation of a few parts (the string templates of toString). */
public final class StringConcat {
    private StringConcat() {}

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
