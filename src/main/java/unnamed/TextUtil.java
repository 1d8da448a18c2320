/*
 * Joins three strings in order. A null argument appears as the text "null".
 */
package unnamed;

/** String concatenation helper, like MiscUtils.concatThree. */
public final class TextUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
