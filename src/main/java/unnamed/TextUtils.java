/*
 * Joins two strings in order. Following Java concatenation, a null argument is written as "null".
 */
package unnamed;

/** String concatenation helper, like MiscUtils.concatThree (files that mean android.text.TextUtils import it). */
public final class TextUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
