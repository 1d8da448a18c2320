/*
 * Same search as RegexMatching.find: the matcher is reset and searched from index from, and an
 * index outside the input makes find throw IndexOutOfBoundsException.
 */
package unnamed;

import java.util.regex.Matcher;

/** kotlin.text's findNext: the next match of matcher in input at or after from, or null. */
public final class RegexUtils {
    private RegexUtils() {
    }

    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
