package unnamed;

/** String concatenation helper, like MiscUtils.concatThree. */
public final class ConcatUtils {
    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
